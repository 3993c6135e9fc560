/*
 * Turns a no-argument call into a quickDate call with type "last1y".
 */
package uni.UNI500B897

internal class Last1yQuickDate(private val quickDate: (type: String) -> Unit) : () -> Unit {
    override fun invoke() {
        this.quickDate("last1y")
    }
}
