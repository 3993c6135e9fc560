/*
 * Zero-argument action that calls the given quickDate with "last90d".
 */
package uni.UNI500B897

internal class Last90dAction (private val quickDate: (period: String) -> Unit): Function0<Unit> {
    override operator fun invoke() {
        quickDate("last90d")
    }
}
