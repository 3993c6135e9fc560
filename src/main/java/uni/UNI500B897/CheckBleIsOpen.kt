/*
 * Awaits openBle and, when it reports true, hands off to checkLocation with true. Otherwise it
 * sets the shared bleBefore flag and shows a masked loading dialog with the localized
 * Bluetooth-opening message.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

internal class CheckBleIsOpen(private val checkLocation: (value: Boolean) -> Unit, private val bleBefore: Ref.BooleanRef, private val ctx: ComponentInternalInstance?) : Function0<UTSPromise<Unit>> {
    override operator fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise(/* suspend */ block = {
            val ble = openBle().await()
            if (ble) {
                checkLocation(true)
            } else {
                // bleBefore is a shared Ref, so whoever else holds it sees this change.
                bleBefore.element = true
                showLoading(ShowLoadingOptions(title = `$t`(ctx!!.proxy!!, "msg.ble-opening"), mask = true))
            }
        })
    }
}
