/*
 * Wraps a file read in a promise. ReadFileExecutor reads the path currently held in filePath and
 * resolves the promise with the file's bytes.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef

open class GetFileArrayBufferAction(private val filePath: ObjectRef<String>): () -> UTSPromise<ArrayBuffer> {
    override fun invoke(): UTSPromise<ArrayBuffer> {
        val fileManager = getFileSystemManager()
        return UTSPromise(
            executor = ReadFileExecutor(fileManager, this.filePath)
        )
    }
}
