/*
 * Returns the date one month earlier by calling getMonthByOffset with -1.
 */
package uni.UNI500B897

import io.dcloud.uts.Date

val getPrevMonth = fun(date: Date): Date {
    return getMonthByOffset(date, -1)
}
