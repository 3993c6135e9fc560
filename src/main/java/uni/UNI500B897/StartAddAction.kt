/*
 * Runs checkPrivacy, then marks the add page active through setAddPageStatus(true).
 */
package uni.UNI500B897

class StartAddAction(
    private val checkPrivacy: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        checkPrivacy()
        setAddPageStatus(true)
    }
}
