/*
 * Holds Chinese page titles as UTSJSONObject fields with fixed defaults.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class PageTextsZh: UTSJSONObject() {
	var home: String = "我的设备"
    
	var info: String = "设备信息"
    
	var device_add: String = "添加设备"
    
	var lang: String = "语言"
}
