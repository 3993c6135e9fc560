/*
 * Holds Japanese UI text for sync-age messages, date and time unit labels, and weekday names, with
 * w0 to w6 running Sunday to Saturday.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class TimeStrings : UTSJSONObject() {
    var sync_now: String = "直近にて更新済み";
    /**
     * A pipe separates the singular form from the plural form, and {num} marks where the count is
     * inserted.
     */
    var sync_min: String = "1 分前に更新 | {num} 分前に更新";
    var sync_hour: String = "1時間前に更新 | {num}時間前に更新";
    var sync_day: String = "1日前に更新 | {num}日前に更新";
    var year: String = "年";
    var month: String = "月";
    var day: String = "日";
    var hour: String = "時";
    var min: String = "分";
    var sec: String = "秒";
    var w0: String = "日";
    var w1: String = "月";
    var w2: String = "火";
    var w3: String = "水";
    var w4: String = "木";
    var w5: String = "金";
    var w6: String = "土";
}
