package uni.UNI500B897

/**
 * 功能描述：调用停止扫描回调
 * 输入(Input): currentStopScan - 停止扫描回调
 * 输出(Side-effect): 无
 */
open class StartScanStopAction (
  private val currentStopScan: () -> Unit
) : () -> Unit {
  override operator fun invoke() {
    // Only forwards to the stop callback, with no checks or state.
    currentStopScan();
  }
}
