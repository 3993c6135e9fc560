/*
 * Failure callback for file system calls that only logs the error, tagged with the lime-icon
 * prefix.
 */
package uni.UNI500B897

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail

private object LogFileSystemFail : (IFileSystemManagerFail) -> Unit {
  override fun invoke(err: IFileSystemManagerFail): Unit {
    console.log("[lime-icon getFileSystemManager]", err)
  }
}
