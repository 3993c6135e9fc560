/*
 * Records the given event string as bleStatusStore's current BLE event.
 */
package uni.UNI500B897

object CurrentBleEventSetter : (String) -> Unit {
	override fun invoke(event: String) {
		bleStatusStore.currentBleEvent = event;
	}
}
