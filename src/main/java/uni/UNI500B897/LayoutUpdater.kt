/*
 * Runs container layout and then dot position, the same as AllLayoutUpdater minus the visual-state
 * step.
 */
package uni.UNI500B897

internal class LayoutUpdater(
    private val updateContainerLayout: () -> Unit,
    private val updateDotPosition: () -> Unit
) : (() -> Unit) {
    override fun invoke() {
        updateContainerLayout()
        updateDotPosition()
    }
}
