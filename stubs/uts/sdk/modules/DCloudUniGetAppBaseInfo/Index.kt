// Stands in for uni-app x's DCloudUniGetAppBaseInfo module: the option and result types of uni.getAppBaseInfo.
package uts.sdk.modules.DCloudUniGetAppBaseInfo

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetAppBaseInfoOptions(open var filter: UTSArray<String>? = null)

open class GetAppBaseInfoResult(val appVersion: String?, val packageName: String?) : UTSObject()
