/*
 * Keeps lowercase keys for uppercase device model codes as reassignable String properties of a
 * UTSJSONObject subclass.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class DeviceTypeInfo : UTSJSONObject() {
    var fp110: String = "FP110"
    var fp111: String = "FP111"
    var fp112: String = "FP112"
    var fp113: String = "FP113"
    var fp102: String = "FP102"
    var fv801: String = "FV801"
}
