/*
 * Writes a string to a named file in the log directory under the user data path, then hides the
 * loading indicator. The directory comes from the logDir entry of globalConfig.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniFileSystemManager.CloseSyncOptions
import uts.sdk.modules.DCloudUniFileSystemManager.OpenFileSyncOptions
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions

internal object RecordLogs : (String, String) -> Unit {
  override fun invoke(fileName: String, data: String): Unit {
    val fs = getFileSystemManager()
    val path = env.USER_DATA_PATH + globalConfig.get("logDir").toString_number_nullable(10)
    val filePath = "${path}/${fileName}"
    // An empty string marks a file that was never opened, so the finally block only closes a
    // descriptor that openSync returned.
    var fd = ""
    try {
      // Flag "w" opens the file for writing and creates or truncates it.
      fd = fs.openSync(OpenFileSyncOptions(filePath = filePath, flag = "w"))
      // The write goes by path rather than through fd, and its result arrives only through the two
      // callbacks.
      fs.writeFile(
        WriteFileOptions(
          filePath = filePath,
          data = data,
          success = recordLogsSuccess,
          fail = recordLogsFail
        )
      )
    } finally {
      if (fd != "") {
        fs.closeSync(CloseSyncOptions(fd))
      }
      // Runs whether the open or the write throws or not.
      hideLoading()
    }
  }
}
