/*
 * Holds English option labels for picking a time span and a direction as mutable string fields of
 * a UTSJSONObject subclass, each keeping its default until reassigned.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class SelectText: UTSJSONObject() {

    var all : String = "All"
    var hour : String = "Hour"
    var day : String = "Day"
    var week : String = "Week"
    var month : String = "Month"
    var year : String = "Year"
    var onlyIn : String = "Only In"
    var onlyLeft : String = "Left"
    var onlyOut : String = "Only Out"
    var onlyRight : String = "Right"
    var twoWay : String = "Two Way"
    var reverse : String = "Reverse"
    var total : String = "Total"
    /**
     * Calendar-relative periods, from today through last year.
     */
    var today : String = "Today"
    var yesterday : String = "Yesterday"
    var thisWeek : String = "This week"
    var lastWeek : String = "Last week"
    var thisMonth : String = "This month"
    var lastMonth : String = "Last month"
    var thisYear : String = "This year"
    var lastYear : String = "Last Year"
    /**
     * Rolling spans counted back from now in days, weeks or a year.
     */
    var last3d : String = "Last 3 Days"
    var last90d : String = "Last 90 Days"
    var last180d : String = "Last 180 Days"
    var last10w : String = "Last 10 Weeks"
    var last50w : String = "Last 40 Weeks"
    var last100w : String = "Last 100 Weeks"
    var last1y : String = "In the past year"
}
