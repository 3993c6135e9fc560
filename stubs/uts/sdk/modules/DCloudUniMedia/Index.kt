// Stands in for uni-app x's DCloudUniMedia module: the option and result types of uni.chooseFile.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ChooseFileOptions(
    open var count: Number = 100,
    open var type: String = "all",
    open var extension: UTSArray<String>? = null,
    open var success: ((ChooseFileSuccess) -> Unit)? = null,
    open var fail: ((IMediaError) -> Unit)? = null
)

open class ChooseFileTempFile(val name: String, val path: String, val size: Number) : UTSObject()

open class ChooseFileSuccess(val tempFiles: UTSArray<ChooseFileTempFile>) : UTSObject()

interface IMediaError : IUniError

open class MediaError(errCode: Number, errMsg: String) : UniError(), IMediaError {
    init { this.errSubject = "uni-chooseFile"; this.errCode = errCode; this.errMsg = errMsg }
}
