/*
 * Promise executor that checks whether dir is accessible and creates it when not.
 */
package uni.UNI500B897

import uts.sdk.modules.DCloudUniFileSystemManager.AccessOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager

class CreateDirExecutor(private val fileSystem: FileSystemManager, private val dir: String): ((value: Unit) -> Unit, (reason: Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (value: Unit) -> Unit, reject: (reason: Any?) -> Unit) {
        // complete runs whether access succeeds or fails, so the promise resolves after either
        // outcome; reject is not used.
        fileSystem.access(AccessOptions(
            path = dir,
            fail = CreateDirFailHandler(dir, fileSystem),
            complete = CreateDirSuccessHandler(resolve)
        ));
    }
}
