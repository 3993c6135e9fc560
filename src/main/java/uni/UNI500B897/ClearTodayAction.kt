/*
 * Asks the user to confirm clearing today's records, then sends the clear-day command over BLE
 * behind a loading overlay, keeping the timer the callback returns. If the send result is false,
 * it cancels that timer, resets the BLE event, unregisters its listener and shows a failure toast.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSError
import io.dcloud.uts.clearTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

class ClearTodayAction(
  private val ctx: ComponentInternalInstance?,
  private val handleClearTodayCall: () -> Number
): () -> Unit {
  
  override fun invoke() {
    var timer: Number? = null
    hxConfirm(ctx, `$t`(ctx!!.proxy!!, "msg.clear-today-record") + "\n" + `$t`(ctx!!.proxy!!, "msg.clear-record-desc"))
      .then2 {
        // Declining throws, which rejects the chain, so the failure branch below never runs and
        // the cast of timer is only reached after it was set.
        if (it) {
          timer = handleClearTodayCall()
          
          setCurrentBleEvent(DeviceCMD.clearDayDataEvent)
          showLoading(ShowLoadingOptions(title = "", mask = true))
          
          sendStringToBle(DeviceCMD.clearDayDataCmd())
        } else {
          throw UTSError("点击取消")
        }
      }.then {
        if (!(it as Boolean)) {
          clearTimeout(timer as Number)
          setCurrentBleEvent("")
          `$off`(DeviceCMD.clearDayDataEvent, null)
          hxToast(`$t`(ctx!!.proxy!!, "msg.fail"))
        }
      }
  }
  
}
