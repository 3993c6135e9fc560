package uni.UNI500B897

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.clearTimeout
import kotlin.jvm.internal.Ref as KRef

/**
 * 功能描述：停止扫描（隐藏加载、调用组件停止扫描、清理定时器、重置状态）
 * 输入(Input):
 * - scanRef: 扫描组件实例
 * - scanning: 扫描中标志位
 * - refresh: 列表刷新标志位
 * - timeout: 扫描超时计时器引用
 * 输出(Side-effect): 更新扫描状态
 */
open class StopScanAction (
  private val scanRef: Ref<VueComponent?>,
  private val scanning: Ref<Boolean>,
  private val refresh: Ref<Boolean>,
  private val timeout: KRef.ObjectRef<Number?>
) : () -> Unit {
  override operator fun invoke() {
    hideLoading();
    // If the component is unset, stopScan is skipped, but the flags and stopBleScan still run.
    scanRef.value?.`$callMethod`("stopScan");
    scanning.value = false;
    // Every stop marks the list for refresh.
    refresh.value = true;
    stopBleScan();
    // 清理扫描超时定时器
    if (timeout.element != null) {
      clearTimeout(timeout.element as Number);
    }
  }
}

//停止扫描蓝牙
val stopBleScan = fun(){
	// Pending device tasks are cancelled before the scan itself is stopped.
	deviceTask.cancelAllTask()
	bleState.hxBle.stopScanBle()
};
