/*
 * Holds English relative sync-time texts, short unit names and weekday abbreviations as mutable
 * UTSJSONObject fields.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class TimeText: UTSJSONObject() {

    var sync_now : String = "Just updated"
    /**
     * Each of these holds a singular and a plural form split by " | ", and {num} marks where the
     * count goes.
     */
    var sync_min : String = "Updated 1 minute ago | Updated {num} minutes ago"
    var sync_hour : String = "Updated 1 hour ago | Updated {num} hours ago"
    var sync_day : String = "Updated 1 day ago | Updated {num} days ago"
    var year : String = "yr"
    var month : String = "mo"
    var day : String = "day"
    var hour : String = "hr"
    var min : String = "min"
    var sec : String = "sec"
    /**
     * Indexes 0 to 6 run from Sunday through Saturday.
     */
    var w0 : String = "Sun"
    var w1 : String = "Mon"
    var w2 : String = "Tue"
    var w3 : String = "Wed"
    var w4 : String = "Thu"
    var w5 : String = "Fri"
    var w6 : String = "Sat"

}
