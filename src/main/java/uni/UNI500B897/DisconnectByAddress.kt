/*
 * Flags an app-initiated disconnect, then asks the BLE helper to drop the given address.
 */
package uni.UNI500B897

val DisconnectByAddress = fun(mac: String){
  setAppDisconnectBle(true)
  bleState.hxBle.disconnectBle(mac)
}
