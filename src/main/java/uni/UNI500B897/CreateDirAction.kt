/*
 * Returns a promise that creates dir when it does not already exist.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uts.UTSPromise

val CreateDirAction = { dir: String ->
    val fileSystem = getFileSystemManager();
    UTSPromise(CreateDirExecutor(fileSystem, dir));
}
