/*
 * Options for a service request on one device address; services is optional and defaults to null,
 * while success and fail are required.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ServiceOption(@JsonNotNull var address: String,
                         var services: UTSArray<String>? = null,

                         @JsonNotNull var success: (res : UniError) -> Unit,
                         @JsonNotNull
                         var fail: (res : UniError) -> Unit) : UTSObject() {
}
