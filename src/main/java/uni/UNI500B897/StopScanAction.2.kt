package uni.UNI500B897

/**
 * Stops scanning and leaves the add-page status unchanged, unlike StopAndResetAction.
 */
class StopScanAction(
    private val currentStopScan: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        currentStopScan()
    }
}
