// Stands in for uni-app x's DCloudUniInstallApk module: the option and result types of uni.installApk.
package uts.sdk.modules.DCloudUniInstallApk

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSObject

open class InstallApkOptions(
    open var filePath: String,
    open var success: ((InstallApkSuccess) -> Unit)? = null,
    open var fail: ((InstallApkFail) -> Unit)? = null
)

open class InstallApkSuccess : UTSObject()

open class InstallApkFail(errCode: Number, errMsg: String) : UniError() {
    init { this.errSubject = "uni-installApk"; this.errCode = errCode; this.errMsg = errMsg }
}
