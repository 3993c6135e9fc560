// Stands in for uni-app x's DCloudUniFileSystemManager module: the file system manager on real files.
package uts.sdk.modules.DCloudUniFileSystemManager

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSObject
import java.io.File
import java.io.IOException

typealias FsFail = ((IFileSystemManagerFail) -> Unit)?

open class ReadFileOptions(open var filePath: String, open var encoding: String? = null, open var success: ((ReadFileSuccessResult) -> Unit)? = null, open var fail: FsFail = null, open var complete: ((Any) -> Unit)? = null)
open class WriteFileOptions(open var filePath: String, open var data: String, open var success: ((FileManagerSuccessResult) -> Unit)? = null, open var fail: FsFail = null, open var complete: ((Any) -> Unit)? = null)
open class OpenFileSyncOptions(open var filePath: String, open var flag: String = "r")
open class CloseSyncOptions(open var fd: String)
open class AccessOptions(open var path: String, open var success: ((FileManagerSuccessResult) -> Unit)? = null, open var fail: FsFail = null, open var complete: ((Any) -> Unit)? = null)
open class GetFileInfoOptions(open var filePath: String, open var success: ((GetFileInfoSuccessResult) -> Unit)? = null, open var fail: FsFail = null, open var complete: ((Any) -> Unit)? = null)

open class ReadFileSuccessResult(val data: Any) : UTSObject()
open class FileManagerSuccessResult(val errMsg: String) : UTSObject()
open class GetFileInfoSuccessResult(val size: Number, val errMsg: String) : UTSObject()

interface IFileSystemManagerFail : IUniError

open class FileSystemManagerFail(errCode: Number, errMsg: String) : UniError(), IFileSystemManagerFail {
    init { this.errSubject = "uni-fileSystemManager"; this.errCode = errCode; this.errMsg = errMsg }
}

/** Works on real files; paths are absolute (env.USER_DATA_PATH is the app's files folder). Callbacks run before the call returns. */
open class FileSystemManager {
    private fun missing(api: String, path: String) = FileSystemManagerFail(1300002, "$api:fail no such file or directory \"$path\"")

    @Suppress("UNCHECKED_CAST")
    private fun <R : Any> call(api: String, success: ((R) -> Unit)?, fail: FsFail, complete: ((Any) -> Unit)?, block: () -> R) {
        val r: Any = try { block() } catch (e: FileSystemManagerFail) { e } catch (e: IOException) { FileSystemManagerFail(1300201, "$api:fail ${e.message}") }
        if (r is FileSystemManagerFail) fail?.invoke(r) else success?.invoke(r as R)
        complete?.invoke(r)
    }

    fun readFile(o: ReadFileOptions) = call("readFile", o.success, o.fail, o.complete) {
        val f = File(o.filePath)
        if (!f.isFile) throw missing("readFile", o.filePath)
        val bytes = f.readBytes()
        // The encoding is taken as a Java charset name, so an encoding such as base64, which the
        // real manager reads, throws from charset() here, and that exception leaves readFile
        // instead of reaching fail.
        ReadFileSuccessResult(o.encoding?.let { String(bytes, charset(it)) } ?: ArrayBuffer(bytes))
    }

    fun writeFile(o: WriteFileOptions) = call("writeFile", o.success, o.fail, o.complete) {
        val f = File(o.filePath)
        if (f.parentFile?.isDirectory != true) throw missing("writeFile", o.filePath)
        f.writeText(o.data)
        FileManagerSuccessResult("writeFile:ok")
    }

    fun access(o: AccessOptions) = call("access", o.success, o.fail, o.complete) {
        if (!File(o.path).exists()) throw missing("access", o.path)
        FileManagerSuccessResult("access:ok")
    }

    fun getFileInfo(o: GetFileInfoOptions) = call("getFileInfo", o.success, o.fail, o.complete) {
        val f = File(o.filePath)
        if (!f.isFile) throw missing("getFileInfo", o.filePath)
        GetFileInfoSuccessResult(f.length().toInt(), "getFileInfo:ok")
    }

    /** Flags r, w, a (with or without +): r needs the file, w creates or empties it, a creates it. */
    fun openSync(o: OpenFileSyncOptions): String {
        val f = File(o.filePath)
        when {
            o.flag.startsWith("r") -> if (!f.isFile) throw missing("openSync", o.filePath)
            f.parentFile?.isDirectory != true -> throw missing("openSync", o.filePath)
            o.flag.startsWith("w") -> f.writeBytes(ByteArray(0))
            !f.exists() -> f.createNewFile()
        }
        // openSync only records the File under a counter that every FileSystemManager shares,
        // starting at 3; no file is opened, unlike the real manager, which returns a descriptor of
        // an open file.
        return synchronized(fds) { (++lastFd).toString().also { fds[it] = f } }
    }

    fun closeSync(o: CloseSyncOptions) {
        if (synchronized(fds) { fds.remove(o.fd) } == null) throw FileSystemManagerFail(1300009, "closeSync:fail bad file descriptor")
    }

    fun mkdirSync(dirPath: String, recursive: Boolean) {
        val f = File(dirPath)
        if (f.exists()) throw FileSystemManagerFail(1301005, "mkdirSync:fail file already exists \"$dirPath\"")
        if (!(if (recursive) f.mkdirs() else f.mkdir())) throw missing("mkdirSync", dirPath)
    }

    fun unlinkSync(filePath: String) {
        val f = File(filePath)
        if (!f.isFile || !f.delete()) throw missing("unlinkSync", filePath)
    }

    companion object {
        private val fds = HashMap<String, File>()
        private var lastFd = 2
    }
}
