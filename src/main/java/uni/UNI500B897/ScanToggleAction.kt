package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref

/**
 * 功能描述：扫描开关切换（根据当前状态停止扫描或检查隐私后开始扫描）
 * 输入(Input):
 * - scanning: 扫描中标志位
 * - currentStopScan: 停止扫描回调
 * - checkPrivacy: 隐私检查与启动扫描回调
 * 输出(Side-effect): 触发扫描相关行为（Logs 由子动作负责）
 */
open class ScanToggleAction (
  private val scanning: Ref<Boolean>,
  private val currentStopScan: () -> Unit,
  private val checkPrivacy: () -> Unit
) : () -> Unit {
  override operator fun invoke() {
    // One trigger toggles: a running scan stops; otherwise scanning starts through the privacy
    // check.
    if (scanning.value) {
      currentStopScan();
    } else {
      checkPrivacy();
    };
  }
}
