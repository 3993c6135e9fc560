/*
 * Stateless callback that calls setAddPageStatus(false) each time it runs.
 */
package uni.UNI500B897

object ResetAddPageStatus : () -> Unit {
    override fun invoke() {
        setAddPageStatus(false)
    }
}
