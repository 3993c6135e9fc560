/*
 * Resolves the read promise with the file data, and the cast throws if that data is not an
 * ArrayBuffer.
 */
package uni.UNI500B897

import io.dcloud.uts.ArrayBuffer
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult

open class ReadFileSuccessHandler(
    private val resolve: (ArrayBuffer) -> Unit
): (ReadFileSuccessResult) -> Unit {
    override fun invoke(res: ReadFileSuccessResult) {
        this.resolve(res.data as ArrayBuffer)
    }
}
