/*
 * Options for sending a string to one characteristic of a device; it matches SendByteDataOption
 * except that data is a String, and both callbacks receive a UniError.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SendStringDataOption(@JsonNotNull var address: String,
                                @JsonNotNull var serviceId: String,
                                @JsonNotNull var characteristicId: String,
                                @JsonNotNull var data: String,
                                @JsonNotNull var success: (res: UniError) -> Unit,
                                @JsonNotNull var fail: (res: UniError) -> Unit) : UTSObject() {
}
