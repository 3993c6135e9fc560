package uts.sdk.modules.pwangUtsBle

internal val disconnect = fun (address:String) {
    // Acts on the single shared connection; it is disconnected but not closed or cleared.
    bluetoothGatt?.disconnect()
};
