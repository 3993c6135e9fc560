/*
 * Builds a predicate telling whether any selected date falls on the argument's day, so an empty
 * list gives false.
 */
package uni.UNI500B897

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray

val SelectedDayCheck = fun(selectedDate: UTSArray<Date>): (date: Date) -> kotlin.Boolean {
    fun invoke(date: Date): Boolean {
        return selectedDate.some(DayMatcher(date))
    }
    return ::invoke
}
