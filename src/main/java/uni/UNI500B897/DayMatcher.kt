/*
 * Builds a predicate that is true for any date on the same day as the given one, tested by
 * compareDay returning zero.
 */
package uni.UNI500B897

import io.dcloud.uts.Date
import io.dcloud.uts.numberEquals

val DayMatcher = fun(date: Date): (item: Date) -> Boolean {
    fun invoke(item: Date): Boolean {
        return numberEquals(compareDay(item, date), 0)
    }
    return ::invoke
}
