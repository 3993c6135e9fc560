/*
 * Resolves the pending promise with the original connect result once message handling settles,
 * whether it succeeded or failed.
 */
package uni.UNI500B897

internal class ConnectByNameFinally(val resolve: (flag: Boolean) -> Unit, val flag: Any):() -> Unit{
	override fun invoke() {
		resolve(flag as Boolean)
	}
}
