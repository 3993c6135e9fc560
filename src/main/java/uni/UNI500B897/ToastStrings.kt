/*
 * Holds the Japanese toast text shown when the app is already on the latest version.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class ToastStrings : UTSJSONObject() {
    var last_version: String = "最新バージョンです";
}
