/*
 * Pairs a label string with a value of any type, both required when built and changeable
 * afterwards.
 */
package uni.UNI500B897

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DeviceTypeOption(label: String, value: Any) : UTSObject() {
    @JsonNotNull
    var label: String
    @JsonNotNull
    var value: Any
    init {
        this.label = label
        this.value = value
    }
}
