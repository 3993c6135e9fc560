/*
 * Holds Japanese tab bar labels for the device and about tabs.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class TabbarStrings: UTSJSONObject() {
    var device: String = "デバイス"
    var about: String = "アプリ情報"
}
