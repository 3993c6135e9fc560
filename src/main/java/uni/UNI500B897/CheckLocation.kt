/*
 * Connects Bluetooth when location services are on. Otherwise, and only if isOpen is true, a
 * confirm dialog with localized texts asks whether to open location settings. On confirmation it
 * sets the shared isSetLocation flag and opens those settings.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.Ref
import uts.sdk.modules.hxLocation.isLocationEnabled
import uts.sdk.modules.hxLocation.openLocation

internal class CheckLocation(private val ctx: ComponentInternalInstance?, private val isSetLocation: Ref.BooleanRef) : Function1<Boolean, Unit> {
    override operator fun invoke(isOpen: Boolean) {
        if (isLocationEnabled()) {
            connectBluetooth(ctx)
        } else {
            // With location off and isOpen false, nothing happens.
            if (isOpen) {
                var isToOpen = `$t`(ctx!!.proxy!!, "msg.scan-address")
                val goOpen = `$t`(ctx!!.proxy!!, "button.go-open")
                val cancel = `$t`(ctx!!.proxy!!, "button.cancel")
                hxConfirmTitle(ConfirmOption(msg = "", title = isToOpen, ok = goOpen, cancel = cancel)).then(fun(res: Boolean) {
                    if (res) {
                        isSetLocation.element = true
                        openLocation()
                    }
                })
            }
        }
    }
}
