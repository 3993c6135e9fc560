package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.vue.ComponentInternalInstance

/**
 * Runs when no clear-day reply arrives before the BLE timeout.
 */
open class ClearTodayTimeoutAction(private val ctx: ComponentInternalInstance?): () -> Unit {
  override operator fun invoke(): Unit {
    setCurrentBleEvent("")
    // The reply listener goes too, so a late reply does not run it with the next one's.
    `$off`(DeviceCMD.clearDayDataEvent, null)
    val i18n = ctx!!.proxy!!
    hxToast(`$t`(i18n, "msg.fail"))
  }
}
