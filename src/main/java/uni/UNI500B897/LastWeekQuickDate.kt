/*
 * Turns a no-argument call into a quickDate call with type "lastWeek".
 */
package uni.UNI500B897

internal class LastWeekQuickDate(private val quickDate: (type: String) -> Unit) : () -> Unit {
    override fun invoke() {
        this.quickDate("lastWeek")
    }
}
