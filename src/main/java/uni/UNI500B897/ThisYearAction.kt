/*
 * Zero-argument action that calls the given quickDate with "thisYear".
 */
package uni.UNI500B897

internal class ThisYearAction (private val quickDate: (period: String) -> Unit): Function0<Unit> {
    override operator fun invoke() {
        quickDate("thisYear")
    }
}
