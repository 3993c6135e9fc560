/*
 * Opens the set-device-name page as a dialog that slides in from the bottom, passing it no data.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions

internal object SetupSetNameLambda : () -> Unit {
    override fun invoke() {
        openDialogPage(OpenDialogPageOptions(
            url = "/pages/device/detail/setDeviceName/setDeviceName",
            animationType = "slide-in-bottom"
        ))
    }
}
