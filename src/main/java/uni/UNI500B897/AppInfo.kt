/*
 * Fixed Chinese texts for an update prompt and a personal-information guide.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class AppInfo(): UTSJSONObject() {
    var new_version:String = "检测到新版本"
    var upgrade_desc:String = "为获得更稳定的性能和最新功能，建议立即更新至最新版。"
    var persion: String = "个人信息保护指引"
}
