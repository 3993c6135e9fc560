/*
 * Sets isGetCount to enabled only while isCurrentDevice is true, otherwise false.
 */
package uni.UNI500B897

object CountStatusSetter : (Boolean) -> Unit {
	override fun invoke(enabled: Boolean) {
		if (isCurrentDevice.value) {
			isGetCount.value = enabled;
		} else {
			isGetCount.value = false;
		}
	}
}
