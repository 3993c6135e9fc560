/*
 * With only one shared GATT connection kept, this disconnects it if present.
 */
package uts.sdk.modules.pwangUtsBle

class DisconnectAll : () -> Unit by fun() {
    bluetoothGatt?.disconnect()
}
