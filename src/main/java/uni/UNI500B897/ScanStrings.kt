/*
 * Holds one Japanese instruction text for pairing a device over Bluetooth.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class ScanStrings: UTSJSONObject() {
    var open_ble: String = "デバイスのボタンを 3 秒間押し続けると、デバイスの Bluetooth がオンになり、デバイスが接続されます。"
}
