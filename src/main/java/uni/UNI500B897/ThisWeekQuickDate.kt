/*
 * Turns a no-argument call into a quickDate call with type "thisWeek".
 */
package uni.UNI500B897

internal class ThisWeekQuickDate(private val quickDate: (type: String) -> Unit) : () -> Unit {
    override fun invoke() {
        this.quickDate("thisWeek")
    }
}
