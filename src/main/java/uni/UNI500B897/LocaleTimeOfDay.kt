/*
 * Maps an hour and a minute to a Chinese part-of-day label by comparing the time against fixed
 * HHMM thresholds.
 */
package uni.UNI500B897

import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.times

internal object LocaleTimeOfDay : (Number, Number, Boolean) -> String {
    override operator fun invoke(hour: Number, minute: Number, abbr: Boolean): String {
        // Packs the time as HHMM; for example, 8:30 becomes 830, which is below 900 and yields 早上.
        val num = (hour * 100) + minute

        if (num < 600) {
            return "凌晨"
        }

        if (num < 900) {
            return "早上"
        }
        if (num < 1100) {
            return "上午"
        }
        if (num < 1300) {
            return "中午"
        }
        if (num < 1800) {
            return "下午"
        }


        // Any time from 1800 up, 1800 included, falls through to 晚上.
        return "晚上"
    }
}
