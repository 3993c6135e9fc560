/*
 * Records the given address as the connecting BLE address in bleStatusStore.
 */
package uni.UNI500B897

object ConnectBleAddressSetter : (String) -> Unit {
	override fun invoke(address: String) {
		bleStatusStore.connectBleAddress = address;
	}
}
