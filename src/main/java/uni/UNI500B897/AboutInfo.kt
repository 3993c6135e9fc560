/*
 * Holds the fixed Chinese label texts for an about screen as fields of a JSON object.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class AboutInfo: UTSJSONObject() {
    var privacy: String = "隐私政策"
    var user: String = "用户协议"
    var foorir: String = "关于SAMPLEAPP"
    var version: String = "应用版本"
    var filing: String = "应用备案"
    var upgrade: String = "检测更新"
    var upgrade_desc: String = "点击检测是否为最新版本"
}
