/*
 * Holds Chinese texts for sync age, date-time units and weekday names.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class TimeTextsZh: UTSJSONObject() {
	var sync_now: String = "刚刚更新"
    
	/**
	 * Each sync text has a {num} placeholder and two identical variants split by a pipe.
	 */
	var sync_min: String = "更新于{num}分钟前 | 更新于{num}分钟前"
    
	var sync_hour: String = "更新于{num}小时前 | 更新于{num}小时前"
    
	var sync_day: String = "更新于{num}天前 | 更新于{num}天前"
    
	var year: String = "年"
    
	var month: String = "月"
    
	var day: String = "日"
    
	var hour: String = "时"
    
	var min: String = "分"
    
	var sec: String = "秒"
    
	/**
	 * The w0 to w6 fields name weekdays, with w0 as Sunday.
	 */
	var w0: String = "日"
    
	var w1: String = "一"
    
	var w2: String = "二"
    
	var w3: String = "三"
    
	var w4: String = "四"
    
	var w5: String = "五"
    
	var w6: String = "六"
    
}
