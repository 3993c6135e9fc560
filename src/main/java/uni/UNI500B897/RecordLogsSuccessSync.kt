/*
 * Success callback that can be passed where a (FileManagerSuccessResult) -> Unit function is
 * expected; its body is empty.
 */
package uni.UNI500B897

import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult

// 写入成功时无需处理
object RecordLogsSuccessSync: (FileManagerSuccessResult) -> Unit {
    override operator fun invoke(result: FileManagerSuccessResult) {
    }
}
