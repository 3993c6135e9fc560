/*
 * Formats a number with an English ordinal suffix inside square brackets.
 */
package uni.UNI500B897

import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.rem
import io.dcloud.uts.toString

object DefaultOrdinal:  Function2<Number, String, String> {
    override fun invoke(n: Number, locale:String): String  {
        var suffixes = _uA(
        "th", // 0,4,5,6,7,8,9 和 11,12,13 都使用 'th'
        "st",
        "nd",
        "rd"
        );
        var i = n % 100;
        // E.g. 23: i is 23, j is 3, giving "[23rd]"; 11: j is -9, so i resets to 0, giving
        // "[11th]".
        val j = (i - 20) % 10;
        if (j >= 0 && j < suffixes.length) {
            i = j;
        } else if (i >= suffixes.length) {
            i = 0;
        }

        return "[" + n.toString(10) + suffixes[i] + "]";
    }
}
