/*
 * Logs the read error and resolves with a zero-length ArrayBuffer, so the promise from
 * GetFileArrayBufferAction still settles when reading fails.
 */
package uni.UNI500B897

import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail

open class ReadFileFailHandler(
    private val resolve: (ArrayBuffer) -> Unit
): (IFileSystemManagerFail) -> Unit {
    override fun invoke(err: IFileSystemManagerFail) {
        console.log("getFileArrayBuffer", *arrayOf<Any?>(err))
        this.resolve(ArrayBuffer(0))
    }
}
