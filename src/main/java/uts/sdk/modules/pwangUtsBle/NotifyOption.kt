/*
 * Options for a notify request on one characteristic: the device address, the service and
 * characteristic identifiers, and success and fail callbacks that each receive a UniError.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class NotifyOption(  @JsonNotNull   var address : String,
                          @JsonNotNull   var serviceId : String,
                          @JsonNotNull   var characteristicId : String,

                        @JsonNotNull  var  success : (res: UniError) -> Unit,
                        @JsonNotNull
                        var fail : (res: UniError) -> Unit) : UTSObject() {
}
