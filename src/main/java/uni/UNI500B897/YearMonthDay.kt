/*
 * Splits a date into year, month and day, where the month follows getMonth's zero-based numbering.
 */
package uni.UNI500B897

import io.dcloud.uts.Date

val getYearMonthDay = fun(date: Date): LDateInfo {
    return LDateInfo(date.getFullYear(), date.getMonth(), date.getDate())
}
