/*
 * Asks the single shared GATT connection to disconnect, and does nothing if none exists.
 */
package uts.sdk.modules.pwangUtsBle

class Disconnect : (String) -> Unit by fun (address:String) {
    bluetoothGatt?.disconnect()
};
