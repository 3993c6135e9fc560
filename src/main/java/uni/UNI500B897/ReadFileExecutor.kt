/*
 * Serves as the promise executor for GetFileArrayBufferAction. It starts readFile on the path held
 * in filePath and sends both outcomes to resolve.
 */
package uni.UNI500B897

import io.dcloud.uts.ArrayBuffer
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions

open class ReadFileExecutor(
    private val fileManager: FileSystemManager,
    private val filePath: ObjectRef<String>
): ((ArrayBuffer) -> Unit, (Any?) -> Unit) -> Unit {
    /**
     * The reject function is never called. A failed read resolves with an empty buffer, so callers
     * can only detect failure by a zero-length result.
     */
    override fun invoke(resolve: (ArrayBuffer) -> Unit, _reject: (Any?) -> Unit): Unit {
        this.fileManager.readFile(
            ReadFileOptions(
                filePath = this.filePath.element,
                success = ReadFileSuccessHandler(
                    resolve = resolve
                ),
                fail = ReadFileFailHandler(
                    resolve = resolve
                ),
                complete = null
            )
        )
    }
}
