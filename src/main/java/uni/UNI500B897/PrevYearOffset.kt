/*
 * Returns the date one year earlier by calling getYearByOffset with -1.
 */
package uni.UNI500B897

import io.dcloud.uts.Date

val getPrevYear = fun(date: Date): Date {
    return getYearByOffset(date, -1)
}
