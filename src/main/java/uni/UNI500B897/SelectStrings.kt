/*
 * Provides Japanese labels for select options, namely time granularities, IN/OUT direction modes
 * and relative date ranges, as var string properties of a UTSJSONObject subclass.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class SelectStrings: UTSJSONObject() {
    var all: String = "すべて"
    var hour: String = "時間"
    var day: String = "日"
    var week: String = "週"
    var month: String = "月"
    var year: String = "年"
    /**
     * Direction options sit in pairs, with onlyLeft and onlyRight using plain left and right
     * wording beside the IN/OUT ones.
     */
    var onlyIn: String = "INのみ"
    var onlyLeft: String = "左"
    var onlyOut: String = "OUTのみ"
    var onlyRight: String = "右"
    var twoWay: String = "IN/OUT両方向"
    var reverse: String = "IN/OUT方向逆転"
    var total: String = "IN/OUT区別なし"
    var today: String = "今日"
    var yesterday: String = "昨日"
    var thisWeek: String = "今週"
    var lastWeek: String = "先週"
    var thisMonth: String = "今月"
    var lastMonth: String = "先月"
    var thisYear: String = "今年"
    var lastYear: String = "昨年"
    var last3d: String = "3日前"
    var last90d: String = "90日前"
    var last180d: String = "180日前"
    var last10w: String = "10週間前"
    var last50w: String = "40週間前"
    var last100w: String = "100週間前"
    var last1y: String = "過去1年間"
}
