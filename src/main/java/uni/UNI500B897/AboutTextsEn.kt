/*
 * English texts for the About page, one mutable property per key, with each property's value as
 * its default text.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class AboutTextsEn: UTSJSONObject() {
	/**
	 * These texts are English; AboutInfo holds the Chinese ones.
	 */
	var privacy: String = "Privacy Policy"
    
	var user: String = "User Agreement"
    
	var foorir: String = "About Example"
    
	var version: String = "Version"
    
	var filing: String = "Filing"
    
	var upgrade: String = "Check for updates"
    
	var upgrade_desc: String = "Click to check if it is the latest version"
    
}
