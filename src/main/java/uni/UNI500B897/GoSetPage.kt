/*
 * Opens a settings dialog that slides in from the bottom, pausing counting first, but only when
 * isCurrentDevice is set.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions

val goSet = fun(path: String) {
    if (isCurrentDevice.value) {
        setCountStatus(false)
        openDialogPage(OpenDialogPageOptions(path, "slide-in-bottom"))
    }
}
