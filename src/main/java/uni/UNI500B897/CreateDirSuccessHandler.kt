/*
 * Resolves the wrapped promise with Unit, ignoring the callback's result object.
 */
package uni.UNI500B897

class CreateDirSuccessHandler (private val resolve: (data: Unit) -> Unit): (Any) -> Unit {
    override fun invoke(res: Any) {
        resolve(Unit)
    }
}
