/*
 * Classifies a day for range display by checking whether the days just before and after it are
 * also selected.
 */
package uni.UNI500B897

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray

// Position of the day within a run of consecutive selected days
val getMultipleDayType = fun(day: Date, selectedDate: UTSArray<Date>): String {
    val isSelected = SelectedDayCheck(selectedDate)
    // A day that is not selected gets an empty string.
    if (!isSelected(day)) return ""
    val prevDay = getPrevDay(day)
    val nextDay = getNextDay(day)
    val prevSelected = isSelected(prevDay)
    val nextSelected = isSelected(nextDay)
    // With days 3, 4 and 5 selected, 3 is start, 4 middle and 5 end, and an isolated day is
    // selected.
    if (prevSelected && nextSelected) return "middle"
    if (prevSelected) return "end"
    if (nextSelected) return "start"
    return "selected"
}
