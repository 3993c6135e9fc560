/*
 * Zero-argument action that calls the given quickDate with "lastYear".
 */
package uni.UNI500B897

internal class LastYearAction (private val quickDate: (period: String) -> Unit): Function0<Unit> {
    override operator fun invoke() {
        quickDate("lastYear")
    }
}
