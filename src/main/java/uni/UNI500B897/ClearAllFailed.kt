/*
 * Final step of the clear-all chain: when the BLE send reports failure, it undoes the state
 * ClearAllConfirmed set up and shows a localized failure toast.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.clearTimeout
import kotlin.jvm.internal.Ref

class ClearAllFailed(private val timer: Ref.ObjectRef<Number?>, private val ctx: ComponentInternalInstance?) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            // This requires ClearAllConfirmed to have stored a handle first.
            clearTimeout(timer.element as Number)
            setCurrentBleEvent("")
            `$off`(DeviceCMD.clearAllDataEvent, null)
            hxToast(`$t`(ctx!!.proxy!!, "msg.fail"))
        }
    }
}
