/*
 * Maps the numbered error codes e1 to e11 to Chinese descriptions of device faults, such as
 * storage, clock, network, server and missing-card failures.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class ErrorText : UTSJSONObject() {
    var e1: String = "设备失焦"
    var e2: String = "EEPROM故障"
    var e3: String = "RTC故障"
    var e4: String = "WIFI连接失败"
    var e5: String = "注网失败"
    var e6: String = "服务器连接失败"
    var e7: String = "服务器回复错误"
    var e8: String = "服务器未回复信息"
    var e9: String = "平台未绑定"
    var e10: String = "模块错误(无响应)"
    var e11: String = "未插卡"
}
