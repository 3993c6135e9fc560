// Stands in for uni-app x's DCloudUniGetDeviceInfo module: the option and result types of uni.getDeviceInfo.
package uts.sdk.modules.DCloudUniGetDeviceInfo

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetDeviceInfoOptions(open var filter: UTSArray<String>? = null)

open class GetDeviceInfoResult(val osLanguage: String?, val devicePixelRatio: Number?) : UTSObject()
