/*
 * Records the given address as deviceInfoStore's detail BLE address.
 */
package uni.UNI500B897

object DetailBleAddressSetter : (String) -> Unit {
	override fun invoke(address: String) {
		deviceInfoStore.detailBleAddress = address;
	}
}
