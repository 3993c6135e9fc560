/*
 * A callback that takes no arguments and has no effect when invoked.
 */
package uni.UNI500B897

object ClearRecordIgnore : () -> Unit {
    override fun invoke() {}
}
