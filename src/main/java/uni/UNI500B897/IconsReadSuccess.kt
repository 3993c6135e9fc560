/*
 * Success callback for a file read that parses the text as JSON and replaces the shared icon map
 * with it.
 */
package uni.UNI500B897

import io.dcloud.uts.JSON
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult

private object IconsReadSuccess : (ReadFileSuccessResult) -> Unit {
  override fun invoke(res: ReadFileSuccessResult): Unit {
    val json = res.data as String
    val data = JSON.parseObject(json)
    // A null parse result leaves icons.value unchanged.
    if (data == null) {
      return
    }
    icons.value = data.toMap()
  }
}
