/*
 * Handles a failed access check by logging the result and creating the directory.
 */
package uni.UNI500B897

import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail

class CreateDirFailHandler (private val dir: String, private val fileSystem: FileSystemManager): (IFileSystemManagerFail)->Unit {
    override fun invoke(res: IFileSystemManagerFail){
        console.log("res", res, dir)
        // The true flag asks for recursive creation, so missing parent directories are made too.
        fileSystem.mkdirSync(dir, true)
    }
}
