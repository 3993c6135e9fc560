/*
 * Holds the Chinese default button labels as string properties of a UTSJSONObject subclass, with
 * one property per label. Every property is a var, so code can overwrite any default after an
 * instance is built.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

/**
 * Only code in the same module can construct this, and a new instance starts with each label set
 * to the default shown.
 */
class ButtonTexts internal constructor() : UTSJSONObject() {
	var search: String = "搜索"
	var ok: String = "确定"
	var cancel: String = "取消"
	var query: String = "查询"
	var export: String = "导出"
	var add_time: String = "添加时间"
	var time_sycn_phone: String = "同步手机时间"
	var search_wifi: String = "搜索WIFI"
	var remove_device: String = "删除设备"
	var back: String = "返回"
	var sync_again: String = "再试一次"
	var detected_again: String = "再次检测"
	var close: String = "关闭"
	var open_file: String = "打开"
	var refuse: String = "狠心拒绝"
	var upgrade: String = "立即升级"
	var sync_info: String = "同步信息"
	var sync_data: String = "同步数据"
	var clear_data: String = "清除设备APP数据"
	var clear_today_data: String = "清除设备当天数据"
	var clear_all_data: String = "清除设备所有数据"
	var go_open: String = "去开启"
	var go_permis: String = "去授权"
	var ip_dhcp: String = "自动获取"
	var ip_static: String = "手动设置"
	var connect: String = "连接"
	var save_test: String = "保存并测试接口"
	var agree: String = "同意并接受"
	var disagree: String = "暂不同意"
}
