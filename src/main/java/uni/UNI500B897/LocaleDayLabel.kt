/*
 * Formats a count in base 10 with a week suffix for period "W" and a day suffix otherwise, e.g. 3
 * with "W" gives 3周.
 */
package uni.UNI500B897

import io.dcloud.uts.toString

internal object LocaleDayLabel : (Number, String) -> String {
    override operator fun invoke(number: Number, period: String): String {
        if(period == "W"){
            return "${number.toString(10)}周"
        }

        return "${number.toString(10)}日"
    }
}
