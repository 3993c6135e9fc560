/*
 * Clears the add-page status first, then stops the current scan.
 */
package uni.UNI500B897

class StopAndResetAction(
    private val currentStopScan: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        setAddPageStatus(false)
        currentStopScan()
    }
}
