/*
 * Clears the scan and info timeouts, resets count status, hides loading and unhandles info.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.hideLoading

internal object CustomHide : Function0<Unit> {
    override operator fun invoke() {
        clearScanTimeout()
        setCountStatus(false)
        // Stops the scan and drops its address listener only while a scan is running.
        if (bleStatusStore.isBleScaning) {
            stopScanByMac()
            `$off`(deviceInfoStore.detailBleAddress, null)
        }
        hideLoading()
        unhandleInfo()
        clearInfoTimeout()
    }
}
