/*
 * Handles the device's clear-today reply: resets the current BLE event, cancels the failure
 * timeout so no fail toast follows, and shows success.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.clearTimeout

open class ClearTodaySuccessAction(private val timeout: Number, private val ctx: ComponentInternalInstance?): () -> Unit {
  override operator fun invoke(): Unit {
    setCurrentBleEvent("")
    clearTimeout(timeout)
    val i18n = ctx!!.proxy!!
    hxToast(`$t`(i18n, "msg.success"))
  }
}
