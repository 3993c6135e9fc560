/*
 * Reacts to a boolean: false stops the current scan, and true may finish a pending pre-scan step.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import kotlin.jvm.internal.Ref

class ScanStateHandler(
    private val currentStopScan: () -> Unit,
    private val scanBefore: Ref.BooleanRef,
    private val checkLocation: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it) {
            currentStopScan()
            return
        }
        // Clearing scanBefore first means later true values do nothing until the flag is set
        // again.
        if (scanBefore.element) {
            scanBefore.element = false
            uni_hideLoading()
            checkLocation()
        }
    }
}
