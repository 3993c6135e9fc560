/*
 * Holds Chinese default record texts, such as sync progress messages and in/out and left/right
 * labels, as reassignable string properties.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class RecordTexts internal constructor() : UTSJSONObject() {
	var syncTime: String = "同步时间"
	var syncBefore: String = "请先同步设备数据"
	/**
	 * The backticks are required because in is a Kotlin keyword.
	 */
	var `in`: String = "进"
	var out: String = "出"
	var left: String = "左"
	var right: String = "右"
	var total: String = "总数"
	var dataTime: String = "数据时间"
	var syncHour: String = "正在同步小时数据"
	var syncDay: String = "正在同步天数据"
	var syncMonth: String = "正在同步月数据"
}
