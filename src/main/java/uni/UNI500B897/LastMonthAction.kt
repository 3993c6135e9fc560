/*
 * Zero-argument action that calls the given quickDate with "lastMonth".
 */
package uni.UNI500B897

internal class LastMonthAction (private val quickDate: (period: String) -> Unit): Function0<Unit> {
    override operator fun invoke() {
        quickDate("lastMonth")
    }
}
