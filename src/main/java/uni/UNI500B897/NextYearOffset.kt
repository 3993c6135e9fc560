/*
 * Returns the date one year later by calling getYearByOffset with 1.
 */
package uni.UNI500B897

import io.dcloud.uts.Date

val getNextYear = fun(date: Date): Date {
    return getYearByOffset(date, 1)
}
