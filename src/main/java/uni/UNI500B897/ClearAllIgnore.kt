/*
 * Swallows any rejection of the clear-all chain, including a cancelled confirm.
 */
package uni.UNI500B897

object ClearAllIgnore : (Any?) -> Unit {
    override fun invoke(_error: Any?) {}
}
