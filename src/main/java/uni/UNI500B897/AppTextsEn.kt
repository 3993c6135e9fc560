package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

/**
 * upgrade_desc here differs from the same-named field in AboutTextsEn.
 */
class AppTextsEn: UTSJSONObject() {
	var new_version: String = "New Version"
    
	var upgrade_desc: String = "To obtain more stable performance and the latest features, it is recommended to update to the latest version immediately."
    
	var persion: String = "Guidelines for Personal Information Protection"
    
}
