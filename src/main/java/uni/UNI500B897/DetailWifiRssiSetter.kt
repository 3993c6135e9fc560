/*
 * Records the given number as deviceInfoStore's current Wi-Fi RSSI value.
 */
package uni.UNI500B897

object DetailWifiRssiSetter : (Number) -> Unit {
	override fun invoke(rssi: Number) {
		deviceInfoStore.currentWifiRssi = rssi;
	}
}
