/*
 * Zero-argument action that calls the given quickDate with "last180d".
 */
package uni.UNI500B897

internal class Last180dAction (private val quickDate: (period: String) -> Unit): Function0<Unit> {
    override operator fun invoke() {
        quickDate("last180d")
    }
}
