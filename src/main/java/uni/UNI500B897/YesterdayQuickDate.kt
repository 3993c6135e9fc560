/*
 * Turns a no-argument call into a quickDate call with type "yesterday".
 */
package uni.UNI500B897

internal class YesterdayQuickDate(private val quickDate: (type: String) -> Unit) : () -> Unit {
    override fun invoke() {
        this.quickDate("yesterday")
    }
}
