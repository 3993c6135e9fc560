package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance

/**
 * Runs when no clear-day reply arrives before the BLE timeout.
 */
open class ClearTodayTimeoutAction(private val ctx: ComponentInternalInstance?): () -> Unit {
  override operator fun invoke(): Unit {
    setCurrentBleEvent("")
    val i18n = ctx!!.proxy!!
    hxToast(`$t`(i18n, "msg.fail"))
  }
}
