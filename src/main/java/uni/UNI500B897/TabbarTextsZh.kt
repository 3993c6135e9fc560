/*
 * Holds Chinese tab-bar labels for the device and about tabs.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class TabbarTextsZh: UTSJSONObject() {
	var device: String = "设备"
    
	var about: String = "关于"
    
}
