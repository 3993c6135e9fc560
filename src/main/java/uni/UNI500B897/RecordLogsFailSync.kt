/*
 * Failure callback for log file writes that only prints the failure result to the console.
 */
package uni.UNI500B897

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail

object RecordLogsFailSync: (IFileSystemManagerFail) -> Unit {
    override operator fun invoke(res: IFileSystemManagerFail) {
        console.log("fail", res)
    }
}
