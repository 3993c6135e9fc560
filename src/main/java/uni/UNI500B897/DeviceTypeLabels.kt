/*
 * Maps model keys to display names; each value is its key uppercased.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class DeviceTypeLabels: UTSJSONObject() {
    var fp110 = "FP110";
    var fp111 = "FP111";
    var fp112 = "FP112";
    var fp113 = "FP113";
    var fp102 = "FP102";
    var fv801 = "FV801";
}
