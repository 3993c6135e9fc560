/*
 * Holds a list of field name strings and a list of values of any type, both marked JsonNotNull.
 */
package uni.UNI500B897

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class DeviceSetOption (
    @JsonNotNull
    open var fields: UTSArray<String>,
    @JsonNotNull
    open var values: UTSArray<Any>,
): UTSObject()
