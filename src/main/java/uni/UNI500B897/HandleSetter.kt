/*
 * Stores the given flag into isHandle's value.
 */
package uni.UNI500B897

object HandleSetter : (Boolean) -> Unit {
	override fun invoke(handle: Boolean) {
		isHandle.value = handle;
	}
}
