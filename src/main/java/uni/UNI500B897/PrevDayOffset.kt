/*
 * Returns the date one day earlier by calling getDayByOffset with -1.
 */
package uni.UNI500B897

import io.dcloud.uts.Date

val getPrevDay = fun(date: Date): Date {
    return getDayByOffset(date, -1)
}
