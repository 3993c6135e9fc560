/*
 * Starts a scan through the supplied callback; a UniError thrown during that call is turned into
 * text and appended to checkPrivacy.log.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSPromise

/**
 * 功能描述：调用扫描启动任务
 * 输入(Input): 无外部参数（依赖外层提供的扫描启动任务）
 * 输出(Side-effect): 捕获异常并记录日志（Logs）
 */
open class CheckPrivacyTask (
  private val startScanClick: () -> UTSPromise<Unit>
) : () -> Unit {
  override operator fun invoke() {
    try {
      startScanClick()
    } catch (e: UniError) {
      // With message "a" and errMsg "b" the logged text is "message: a---errMsg: b". If both are
      // empty, an empty string is still logged.
      var errMsg = ""
      if (e.message != null && e.message != "") {
        errMsg += "message: " + e.message + "---"
      }
      if (e.errMsg != null && e.errMsg != "") {
        errMsg += "errMsg: " + e.errMsg
      }
      recordLogs("checkPrivacy.log", errMsg)
    }
  }
}
