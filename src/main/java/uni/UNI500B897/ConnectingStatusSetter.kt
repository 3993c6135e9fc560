/*
 * Records in bleStatusStore whether a BLE connection is in progress.
 */
package uni.UNI500B897

object ConnectingStatusSetter : (Boolean) -> Unit {
	override fun invoke(connecting: Boolean) {
		bleStatusStore.connecting = connecting;
	}
}
