/*
 * Stores the given string into the shared clearLoading holder's value.
 */
package uni.UNI500B897

object ClearLoadingSetter : (String) -> Unit {
	override fun invoke(kVal: String) {
		clearLoading.value = kVal;
	}
}
