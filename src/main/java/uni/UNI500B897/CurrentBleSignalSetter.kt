/*
 * Records the given number as bleStatusStore's current BLE signal value.
 */
package uni.UNI500B897

object CurrentBleSignalSetter : (Number) -> Unit {
	override fun invoke(signal: Number) {
		bleStatusStore.currentBleSignal = signal;
	}
}
