/*
 * Forgets the MAC being scanned for and cancels its timer when set.
 */
package uni.UNI500B897

import io.dcloud.uts.clearTimeout

val clearScanBleByMac = fun() {
    setScanBleByMacAddress("")
    if (scanBleByMacTimeout != null) {
        clearTimeout(scanBleByMacTimeout!!)
    }
}
