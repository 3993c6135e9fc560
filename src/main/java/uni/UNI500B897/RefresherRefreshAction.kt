package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref

/**
 * 功能描述：下拉刷新触发扫描（限制扫描中不可刷新）
 * 输入(Input):
 * - scanning: 扫描中标志位，防止在扫描中触发刷新
 * - checkPrivacy: 触发扫描的动作
 * 输出(Side-effect): 无
 */
open class RefresherRefreshAction (
  private val scanning: Ref<Boolean>,
  private val checkPrivacy: () -> Unit
) : () -> Unit {
  override operator fun invoke() {
    // Pull-to-refresh is ignored while a scan runs; it never stops one.
    if (!scanning.value) {
      checkPrivacy();
    };
  }
}
