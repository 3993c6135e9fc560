/*
 * Holds the English Bluetooth pairing instruction as a single mutable string property.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

/**
 * 扫描页面需要的语言包
 */
class ScanText: UTSJSONObject() {
  var open_ble = "Press and hold the device button for 3 seconds to turn on the device's Bluetooth and connect the device."
}
