/*
 * Groups an optional date of any type, a format string and a locale. All three default to null.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSObject

open class DayutsConfig(`date`: Any? = null, `format`: String? = null, `locale`: String? = null) : UTSObject() {
    open var date: Any? = date
    open var format: String? = format
    open var locale: String? = locale
}
