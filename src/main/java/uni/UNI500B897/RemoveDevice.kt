/*
 * Runs the remove-device flow as one promise chain. It asks for confirmation, removes the current
 * device, resets the shared device state and goes back a page. A cancel and a failure both end in
 * the single catch, which stops the pending loading mask and may show a translated toast.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

internal object RemoveDevice : (ComponentInternalInstance?) -> UTSPromise<Unit> {
  override fun invoke(instance: ComponentInternalInstance?): UTSPromise<Unit> = wrapUTSPromise {
    val vm = instance!!.proxy!!
    // Kept so a failed removal can stop the loading mask from showing.
    var loadingTimer: Number = 0
    hxConfirm(instance, `$t`(vm, "msg.remove-device")).then(fun(confirmed: Boolean): UTSPromise<Boolean> {
      if (!confirmed) {
        // An empty message makes the catch skip the toast, so a cancel ends quietly.
        throw UTSError("")
      }
      // The mask shows only after 260 ms. Only the catch clears this timer, so on success the 300
      // ms timer below hides it.
      loadingTimer = setTimeout(fun(){
        showLoading(
          ShowLoadingOptions(
            title = "",
            mask = true
          )
        )
      }, 260)
      return removeCurrentDevice()
    }).then(fun(removed: Boolean) {
      if (!removed) {
        // The message is a translation key that the catch passes to $t.
        throw UTSError("msg.fail")
      }
      setCountStatus(false)
      getDeviceTypeList()
      // Disconnects only while isCurrentDevice is true.
      if (isCurrentDevice.value) {
        disconnect()
      }
      setDeviceListRefresh(true)
      // A 300 ms delay runs the hide, toast and navigation after the 260 ms mask timer has fired.
      setTimeout(fun(){
        hideLoading()
        hxToast(`$t`(instance!!.proxy!!, "msg.success"))
        navigateBack()
      }, 300)
    }).catch(fun(error: Any?) {
      clearTimeout(loadingTimer)
      hideLoading()
      // A null error shows no toast.
      if (error != null) {
        val message = (error as UTSError).message ?: ""
        if (message != "") {
          hxToast(`$t`(instance!!.proxy!!, message))
        }
      }
    })
  }
}
