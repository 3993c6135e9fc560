package uts.sdk.modules.pwangUtsBle

internal val disconnectAll = fun() {
    // Disconnects the one shared connection without closing it or clearing bluetoothGatt.
    bluetoothGatt?.disconnect()
}
