/*
 * Holds Chinese labels for selection menus as UTSJSONObject fields: time units, count directions,
 * totals and relative date ranges.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class SelectTextsZh: UTSJSONObject() {
	var all: String = "全部"
    
	var hour: String = "小时"
    
	var day: String = "天"
    
	var week: String = "周"
    
	var month: String = "月"
    
	var year: String = "年"
    
	/**
	 * The six entries from onlyIn to reverse label direction choices, such as in-only, one-way
	 * left, two-way and reverse.
	 */
	var onlyIn: String = "只进"
    
	var onlyLeft: String = "单向左"
    
	var onlyOut: String = "只出"
    
	var onlyRight: String = "单向右"
    
	var twoWay: String = "双向"
    
	var reverse: String = "反向"
    
	var total: String = "总数"
    
	var today: String = "今日"
    
	var yesterday: String = "昨日"
    
	var thisWeek: String = "本周"
    
	var lastWeek: String = "上周"
    
	var thisMonth: String = "本月"
    
	var lastMonth: String = "上月"
    
	var thisYear: String = "今年"
    
	var lastYear: String = "去年"
    
	/**
	 * In the last-N keys, d means days, w weeks and y years, so last10w displays 近10周.
	 */
	var last3d: String = "近3天"
    
	var last90d: String = "近90天"
    
	var last180d: String = "近180天"
    
	var last10w: String = "近10周"
    
	var last50w: String = "近50周"
    
	var last100w: String = "近100周"
    
	var last1y: String = "近1年"
    
}
