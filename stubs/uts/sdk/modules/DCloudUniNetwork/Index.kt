// Stands in for uni-app x's DCloudUniNetwork module (uni.request, uni.downloadFile): real HTTP, callbacks on the main Looper.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.jsString
import io.dcloud.uts.mainHandler
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder

open class RequestOptions<T>(
    open var url: String,
    open var data: Any? = null,
    open var header: UTSJSONObject? = null,
    open var method: String? = "GET",
    open var success: ((RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((RequestFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
)

open class RequestSuccess<T>(val data: T?, val statusCode: Number) : UTSObject()

open class RequestFail(errCode: Number, errMsg: String) : UniError() {
    init { this.errSubject = "uni-request"; this.errCode = errCode; this.errMsg = errMsg }
}

/** What the compiled uni.request hands NetworkManager: the options and the type the body is read as. */
open class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: Type, val className: String)

open class DownloadFileOptions(
    open var url: String,
    open var filePath: String? = null,
    open var success: ((DownloadFileSuccess) -> Unit)? = null,
    open var fail: ((DownloadFileFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
)

open class DownloadFileSuccess(val tempFilePath: String, val statusCode: Number) : UTSObject()

open class DownloadFileFail(errCode: Number, errMsg: String) : UniError() {
    init { this.errSubject = "uni-downloadFile"; this.errCode = errCode; this.errMsg = errMsg }
}

open class OnProgressDownloadResult(val progress: Number) : UTSObject()

open class DownloadTask {
    internal var listener: ((OnProgressDownloadResult) -> Unit)? = null
    fun onProgressUpdate(callback: (OnProgressDownloadResult) -> Unit) { listener = callback }
}

private fun post(block: () -> Unit) { mainHandler().post(block) }
private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

/** The HTTP work runs on the calling thread; every callback is posted to the main Looper, so it comes after the call returns. */
open class NetworkManager {
    fun <T> request(options: RequestOptions<T>, listener: RequestNetworkListener<T>) {
        val method = (options.method ?: "GET").uppercase()
        val data = options.data
        val fields = when (data) {
            is UTSJSONObject -> data.toMap()
            is kotlin.collections.Map<*, *> -> data
            else -> null
        }
        var url = options.url
        if (method == "GET" && data != null) {
            val q = fields?.entries?.joinToString("&") { (k, v) -> enc(k.toString()) + "=" + enc(jsString(v)) } ?: jsString(data)
            url += (if ('?' in url) "&" else "?") + q
        }
        val result: Any = try {
            val c = URL(url).openConnection() as HttpURLConnection
            c.connectTimeout = TIMEOUT; c.readTimeout = TIMEOUT; c.requestMethod = method
            options.header?.toMap()?.forEach { (k, v) -> c.setRequestProperty(k, jsString(v)) }
            if (method != "GET" && data != null) {
                // This replaces any Content-Type given in header, so object data always goes as
                // JSON, whereas uni.request sends it as a query string when the header asks for
                // application/x-www-form-urlencoded.
                if (fields != null) c.setRequestProperty("Content-Type", "application/json")
                c.doOutput = true
                c.outputStream.use { it.write((data as? String ?: JSON.stringify(data)).toByteArray()) }
            }
            val code = c.responseCode
            val text = (if (code >= 400) c.errorStream else c.inputStream)?.use { String(it.readBytes()) } ?: ""
            val body: Any? = if (listener.type == String::class.java) text else JSON.parse<Any>(text) ?: text
            @Suppress("UNCHECKED_CAST")
            RequestSuccess(body as T?, code)
        } catch (e: MalformedURLException) {
            RequestFail(600009, "request:fail invalid url \"${options.url}\"")
        } catch (e: IOException) {
            RequestFail(600003, "request:fail ${e.message ?: e.javaClass.simpleName}")
        }
        post {
            @Suppress("UNCHECKED_CAST")
            if (result is RequestFail) options.fail?.invoke(result) else options.success?.invoke(result as RequestSuccess<T>)
            options.complete?.invoke(result)
        }
    }

    /** Saves the body to a temporary file in the app's cache folder, named after the URL's last path segment. */
    fun download(options: DownloadFileOptions): DownloadTask {
        val task = DownloadTask()
        val result: Any = try {
            val c = URL(options.url).openConnection() as HttpURLConnection
            c.connectTimeout = TIMEOUT; c.readTimeout = TIMEOUT
            val code = c.responseCode
            val total = c.contentLengthLong
            // options.filePath is never read, so the file always lands in the cache folder under
            // the URL's last path segment, while uni.downloadFile saves to filePath when one is
            // given.
            val name = URL(options.url).path.substringAfterLast('/').ifEmpty { "download" }
            val dir = File(UTSAndroid.getAppContext()!!.cacheDir, "uni-download").apply { mkdirs() }
            val file = File(dir, name)
            var written = 0L
            var shown = -1
            (if (code >= 400) c.errorStream else c.inputStream)?.use { input ->
                file.outputStream().use { out ->
                    val buf = ByteArray(8192)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        written += n
                        val p = if (total > 0) (written * 100 / total).toInt() else 0
                        if (p != shown) { shown = p; post { task.listener?.invoke(OnProgressDownloadResult(p)) } }
                    }
                }
            } ?: file.writeBytes(ByteArray(0))
            if (shown != 100) post { task.listener?.invoke(OnProgressDownloadResult(100)) }
            DownloadFileSuccess(file.absolutePath, code)
        } catch (e: MalformedURLException) {
            DownloadFileFail(600009, "downloadFile:fail invalid url \"${options.url}\"")
        } catch (e: IOException) {
            DownloadFileFail(600003, "downloadFile:fail ${e.message ?: e.javaClass.simpleName}")
        }
        post {
            if (result is DownloadFileFail) options.fail?.invoke(result) else options.success?.invoke(result as DownloadFileSuccess)
            options.complete?.invoke(result)
        }
        return task
    }

    companion object {
        private const val TIMEOUT = 60000
        private val instance = NetworkManager()
        fun getInstance(): NetworkManager = instance
    }
}

fun <T> request(options: RequestOptions<T>) =
    NetworkManager.getInstance().request(options, RequestNetworkListener(options, Any::class.java, "java.lang.Object"))
