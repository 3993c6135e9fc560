// Stands in for uni-app x's DCloudUniGetSystemInfo module: the option and result types of uni.getSystemInfo.
package uts.sdk.modules.DCloudUniGetSystemInfo

import io.dcloud.uts.UTSObject

open class GetSystemInfoOptions(open var success: ((GetSystemInfoResult) -> Unit)? = null)

open class GetSystemInfoResult(
    val osName: String,
    val osVersion: String,
    val osLanguage: String,
    val deviceBrand: String,
    val deviceModel: String,
    val devicePixelRatio: Number,
    val appVersion: String
) : UTSObject()
