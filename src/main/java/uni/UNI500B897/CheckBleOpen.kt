/*
 * Wraps checkBleIsOpen as a plain callback that starts the check and ignores the returned promise.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise

class CheckBleOpen(private val checkBleIsOpen: () -> UTSPromise<Unit>) : () -> Unit {
    override fun invoke() {
        checkBleIsOpen();
    }
}
