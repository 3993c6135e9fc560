/*
 * Opens the records page with SN as its sn query parameter.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

internal object GoRecord : Function0<Unit> {
    override operator fun invoke() {
        // Does nothing while a pull refresh runs or when SN is empty.
        if (pullLoading.value) {
            return
        }
        if (SN.value == "") {
            return
        }
        navigateTo(NavigateToOptions(url = "/pages/device/records/records?sn=" + SN.value))
    }
}
