/*
 * Holds the Chinese toast text saying the version is current.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class ToastTextsZh: UTSJSONObject() {
	var last_version: String = "当前已是最新版本"
    
}
