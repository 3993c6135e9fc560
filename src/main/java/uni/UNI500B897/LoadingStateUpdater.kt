/*
 * Forwards every invocation to the injected updateLoadingState callback and adds no logic of its
 * own.
 */
package uni.UNI500B897

internal class LoadingStateUpdater(
    private val updateLoadingState: () -> Unit
) : (() -> Unit) {
    override fun invoke() {
        updateLoadingState()
    }
}
