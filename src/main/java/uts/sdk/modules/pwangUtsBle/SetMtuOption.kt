/*
 * Options pairing a device address with a requested MTU number.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SetMtuOption( @JsonNotNull  var  address : String, @JsonNotNull var mtu : Number) : UTSObject() {
}
