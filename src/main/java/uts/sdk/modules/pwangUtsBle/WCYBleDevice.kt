/*
 * Scan result record: the signal strength, address, name and numeric type of one device.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WCYBleDevice( @JsonNotNull  var rssi : Number, @JsonNotNull var address : String, @JsonNotNull var name : String, @JsonNotNull var type : Number) : UTSObject() {
}
