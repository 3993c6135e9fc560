package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.vue.ComponentInternalInstance

/**
 * Runs when no clear-all reply arrives before the BLE timeout.
 */
open class ClearAllTimeoutAction(private val ctx: ComponentInternalInstance?): () -> Unit {
  override operator fun invoke(): Unit {
    setCurrentBleEvent("")
    // The reply listener goes too, so a late reply does not run it with the next one's.
    `$off`(DeviceCMD.clearAllDataEvent, null)
    val i18n = ctx!!.proxy!!
    hxToast(`$t`(i18n, "msg.fail"))
  }
}
