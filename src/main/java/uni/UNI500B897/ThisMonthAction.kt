/*
 * Zero-argument action that calls the given quickDate with "thisMonth".
 */
package uni.UNI500B897

internal class ThisMonthAction (private val quickDate: (period: String) -> Unit): Function0<Unit> {
    override operator fun invoke() {
        quickDate("thisMonth")
    }
}
