/*
 * Lists the supported device model names as String properties, each keyed by its lowercased model.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class DeviceTypeText : UTSJSONObject() {
    var fp110 = "FP110"
    var fp111 = "FP111"
    var fp112: String = "FP112"
    var fp113 = "FP113"
    var fp102 = "FP102"
    var fv801: String = "FV801"
}
