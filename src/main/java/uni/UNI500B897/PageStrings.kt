/*
 * Holds Japanese page titles as UTSJSONObject properties; lang stays in English.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class PageStrings: UTSJSONObject() {
    var home = "マイデバイス"
    var info = "デバイス情報"
    var device_add = "デバイス追加"
    var lang = "Language"
}
