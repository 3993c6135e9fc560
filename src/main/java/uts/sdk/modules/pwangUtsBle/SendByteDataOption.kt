/*
 * Options for sending bytes to one characteristic of a device: the address, the service and
 * characteristic identifiers, the bytes as a UTSArray of numbers, and success and fail callbacks
 * taking a UniError.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class SendByteDataOption(@JsonNotNull var address: String,
                              @JsonNotNull var serviceId: String,
                              @JsonNotNull var characteristicId: String,
                              @JsonNotNull var data: UTSArray<Number>,
                              @JsonNotNull var success: (res: UniError) -> Unit,
                              @JsonNotNull var fail: (res: UniError) -> Unit) : UTSObject() {
}
