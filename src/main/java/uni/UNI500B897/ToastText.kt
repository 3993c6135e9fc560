/*
 * Holds one English toast text as a mutable UTSJSONObject string field.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class ToastText : UTSJSONObject() {
	var last_version : String = "Latest version"
}
