/*
 * Holds one Chinese prompt: long-press the device button to enable Bluetooth.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class ScanTextsZh: UTSJSONObject() {
	var open_ble: String = "长按设备按钮3s，开启设备蓝牙，即可连接设备。"
    
}
