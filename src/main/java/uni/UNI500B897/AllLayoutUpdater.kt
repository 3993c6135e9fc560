/*
 * Calls three injected update callbacks in a fixed order on every invocation: container layout,
 * then dot position, then visual state.
 */
package uni.UNI500B897

internal class AllLayoutUpdater(
    private val updateContainerLayout: () -> Unit,
    private val updateDotPosition: () -> Unit,
    private val updateVisualState: () -> Unit
) : (() -> Unit) {
    override fun invoke() {
        updateContainerLayout()
        updateDotPosition()
        updateVisualState()
    }
}
