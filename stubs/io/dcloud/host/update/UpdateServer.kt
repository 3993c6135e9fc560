// Stands in for the maker's update server: answers the app's version check and the firmware check from the files in a folder, and serves those files.
package io.dcloud.host.update

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * An HTTP server on 127.0.0.1:[port] (0 takes a free port) over [dir], which holds firmware as `<model>-<version>.bin` and
 * app packages as `<packageName>-<version>.apk`. `GET /device/version?model=M` and `GET /app/version?packageName=P` answer
 * the highest version there of what was asked as `{"data":{"version":V,"updateUrl":URL}}`, or `{"data":null}` when there is
 * none; `GET /files/NAME` serves the file.
 */
class UpdateServer(val dir: File, port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/device/version") { check(it, "model", ".bin") }
        server.createContext("/app/version") { check(it, "packageName", ".apk") }
        server.createContext("/files/") { ex ->
            val f = File(dir, ex.requestURI.path.removePrefix("/files/"))
            if (f.isFile && f.canonicalFile.parentFile == dir.canonicalFile) send(ex, 200, f.readBytes()) else send(ex, 404, "no such file".toByteArray())
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun check(ex: HttpExchange, key: String, ext: String) {
        val query = (ex.requestURI.rawQuery ?: "").split('&').associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val name = query[key] ?: ""
        val best = dir.listFiles().orEmpty().map { it.name }.filter { name != "" && it.startsWith("$name-") && it.endsWith(ext) }
            .maxWithOrNull { a, b -> compareVersions(a.removePrefix("$name-").removeSuffix(ext), b.removePrefix("$name-").removeSuffix(ext)) }
        val body = if (best == null) """{"data":null}""" else """{"data":{"version":"${best.removePrefix("$name-").removeSuffix(ext)}","updateUrl":"$url/files/$best"}}"""
        ex.responseHeaders.add("Content-Type", "application/json")
        send(ex, 200, body.toByteArray())
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        return (0 until maxOf(x.size, y.size)).map { (x.getOrNull(it) ?: 0).compareTo(y.getOrNull(it) ?: 0) }.firstOrNull { it != 0 } ?: 0
    }

    private fun send(ex: HttpExchange, code: Int, body: ByteArray) {
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
}

/** Starts the server standalone: arguments FOLDER (default `update`) and PORT (default 8090). */
fun main(args: Array<String>) {
    val server = UpdateServer(File(args.getOrElse(0) { "update" }), args.getOrNull(1)?.toInt() ?: 8090)
    println("update server on ${server.url} serving ${File(args.getOrElse(0) { "update" }).absolutePath}")
}
