/*
 * Returns the item's "device_model" string, or empty when absent.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

//获取设备型号
var deviceModelName = fun(item: UTSJSONObject): String {
	return item.getString("device_model", "")
}
