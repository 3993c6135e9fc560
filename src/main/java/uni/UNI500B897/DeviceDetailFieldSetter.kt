/*
 * Sets one named field of deviceInfoStore.detail to the given value.
 */
package uni.UNI500B897

object DeviceDetailFieldSetter : (String, Any) -> Unit {
	override fun invoke(field: String, value: Any) {
		deviceInfoStore.detail.set(field, value);
	}
}
