/*
 * Formats the reactive current time as a date-time string for display, showing a dash when the
 * time is zero.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.numberEquals

internal object SetupDeviceTimeLambda : () -> String {
    override fun invoke(): String {
        val number = unref(currentTime)
        if (numberEquals(number, 0)) {
            return "-"
        }
        return dayuts(number).format("YYYY-MM-DD HH:mm:ss")
    }
}
