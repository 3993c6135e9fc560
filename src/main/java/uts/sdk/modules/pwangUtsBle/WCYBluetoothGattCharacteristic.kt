/*
 * Describes one GATT characteristic: its UUID, the raw properties number, and boolean flags for
 * read, write, write without response, notify and indicate.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WCYBluetoothGattCharacteristic( @JsonNotNull  var uuid : String,
                                           @JsonNotNull   var properties : Number,
                                           @JsonNotNull   var read : Boolean = false,
                                           @JsonNotNull  var write : Boolean = false,
                                          @JsonNotNull   var  writeNoResponse : Boolean = false,
                                           @JsonNotNull  var notify : Boolean = false,
                                          @JsonNotNull   var indicate : Boolean = false) : UTSObject() {
}
