package uni.UNI500B897

import android.media.MediaScannerConnection
import android.os.Environment
import io.dcloud.uts.UTSAndroid
import java.io.File

/**
 * Puts an exported file (its name under the app's files folder, e.g. "export/x.txt") into the
 * phone's public Download folder, has the media scanner register it, and returns its new path.
 */
fun notifyMediaScannerByName(fileName: String): String {
    val context = UTSAndroid.getAppContext()!!
    val dest = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
    dest.parentFile?.mkdirs()
    File(context.filesDir, fileName).copyTo(dest, true)
    MediaScannerConnection.scanFile(context, arrayOf(dest.absolutePath), null, null)
    return dest.absolutePath
}
