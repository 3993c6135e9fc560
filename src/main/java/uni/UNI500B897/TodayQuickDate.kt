/*
 * Turns a no-argument call into a quickDate call with type "today".
 */
package uni.UNI500B897

internal class TodayQuickDate(private val quickDate: (type: String) -> Unit) : () -> Unit {
    override fun invoke() {
        this.quickDate("today")
    }
}
