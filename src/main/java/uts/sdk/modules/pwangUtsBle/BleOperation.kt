/*
 * Describes one Bluetooth LE operation as a UTS object.
 */
package uts.sdk.modules.pwangUtsBle

import android.bluetooth.BluetoothGattCharacteristic

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Characteristic defaults to null; callback takes no arguments.
 */
open class BleOperation(
    @JsonNotNull
    public var type: String,
    public var characteristic: BluetoothGattCharacteristic? = null,
    public var callback: () -> Unit
) : UTSObject()
