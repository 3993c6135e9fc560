/*
 * Cancels the scan timer, treating a stored id of 0 as no timer.
 */
package uni.UNI500B897

import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals

val clearScanTimeout = fun() {
    if (!numberEquals(scanTimeout, 0)) {
        clearTimeout(scanTimeout)
    }
}
