/*
 * Returns the date one day later by calling getDayByOffset with 1.
 */
package uni.UNI500B897

import io.dcloud.uts.Date

val getNextDay = fun(date: Date): Date {
    return getDayByOffset(date, 1)
}
