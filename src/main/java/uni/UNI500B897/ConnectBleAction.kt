/*
 * Runs the tap-to-connect flow for one scanned device and returns it as a promise. The flow stops
 * scanning, then either opens the detail page directly when the address is already the connection
 * target, or connects by address and name behind a loading dialog. A shared boolean ref blocks
 * overlapping attempts; it is reset on the invalid-address path, on the already-target path and
 * after the connect call returns. If the connect fails, the stored connection address is cleared
 * on the main thread.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * 功能描述：处理设备连接流程（停止扫描、连接、跳转详情页）
 * 输入(Input):
 * - item: 设备列表项的 JSON 数据（含 address/name/rssi 等）
 * - isConnecting: 连接中状态标志位（避免重复连接）
 * - ctx: 组件实例（用于国际化文案）
 * - currentStopScan: 执行停止扫描的回调
 * 输出(Side-effect): 控制连接流程与页面跳转，更新状态
 */
open class ConnectBleAction (
  private val isConnecting: Ref.BooleanRef,
  private val ctx: VueComponent?,
  private val currentStopScan: () -> Unit
) : (UTSJSONObject) -> UTSPromise<Unit> {
  override operator fun invoke(item: UTSJSONObject): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
      connect(item);
    })
  }

  private suspend fun connect(item: UTSJSONObject) {
    // 业务逻辑说明：连接中直接跳过，防止重复连接
    if (isConnecting.element) {
      return;
    }
    // The flag is claimed before any await, so a second tap that arrives while connectByName runs
    // returns at the check above.
    isConnecting.element = true;
    var address = item.getString("address", "");
    if (address == "") {
      hxToast(`$t`(ctx!!, "msg.invalid-address"));
      isConnecting.element = false;
      return;
    }
    var name = item.getString("name", "");
    currentStopScan();
    // 业务逻辑说明：如果已经是目标地址，直接跳转详情页面
    if (connectBleAddressIsTarget(address)) {
      // A missing rssi is recorded as -100.
      setCurrentBleSignal(item.getNumber("rssi", -100));
      isConnecting.element = false;
      redirectTo(RedirectToOptions("/pages/device/detail/detail?mac=" + address));
      return;
    }
    setDisconnectToast(false);
    setAppDisconnectBle(true);
    showLoading(ShowLoadingOptions(`$t`(ctx!!, "msg.connecting"), true));
    var result: Boolean = 
      await(connectByName(address, name));
    // The flag is cleared right after the await, before the result is checked, so a failed attempt
    // can be retried.
    isConnecting.element = false;
    if (result) {
      setDisconnectToast(true);
      hideLoading();
      // On success the redirect happens only when isAddPage is set; otherwise the current page
      // stays, with the loading dialog hidden.
      if (isAddPage.value) {
        redirectTo(RedirectToOptions("/pages/device/detail/detail?mac=" + address + "&sync=true"));
      }
    } else {
      // 业务逻辑说明：关闭断连提示，并在主线程清空 connectBleAddress
      setDisconnectToast(false);
      UTSAndroid.getDispatcher("main").async({ _ ->
        setConnectBleAddress("");
      });
      hxToast(`$t`(ctx!!, "msg.connect-fail"));
    }
  }

}
