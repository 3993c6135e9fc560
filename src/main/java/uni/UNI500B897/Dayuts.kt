/*
 * An immutable date value holding epoch milliseconds, read through java.util.Calendar in the
 * default time zone. Every edit builds a fresh Calendar, applies the change and returns a new
 * Dayuts, so the original never changes. Comparisons go through cmp, which first turns the other
 * value into a Dayuts with dayuts() and, when a unit is given, truncates both sides with startOf.
 * A string that cannot be parsed becomes Long.MIN_VALUE, which is the value isValid checks for.
 */
package uni.UNI500B897

import io.dcloud.uts.Date
import java.util.Calendar

/** lime-dayuts: an immutable instant (epoch ms, local time zone) with the dayjs members the app calls. */
open class Dayuts(private val ms: Long) {
    private fun cal(): Calendar = Calendar.getInstance().apply { timeInMillis = ms }
    private fun with(f: Calendar.() -> Unit): Dayuts = Dayuts(cal().apply(f).timeInMillis)
    /**
     * Any unit not listed, including "day", maps to DAY_OF_MONTH.
     */
    private fun field(unit: String): Int = when (unit) {
        "year", "y" -> Calendar.YEAR; "month", "M" -> Calendar.MONTH; "week", "w" -> Calendar.WEEK_OF_YEAR
        "hour", "h" -> Calendar.HOUR_OF_DAY; "minute", "m" -> Calendar.MINUTE; "second", "s" -> Calendar.SECOND
        else -> Calendar.DAY_OF_MONTH
    }

    open fun valueOf(): Number = ms
    open fun isValid(): Boolean = ms != Long.MIN_VALUE
    /**
     * n is truncated by toInt, so add(1.5, "hour") adds one hour.
     */
    open fun add(n: Number, unit: String): Dayuts = with { add(field(unit), n.toInt()) }
    open fun subtract(n: Number, unit: String): Dayuts = add(-n.toInt(), unit)
    open fun hour(h: Number): Dayuts = with { set(Calendar.HOUR_OF_DAY, h.toInt()) }
    open fun minute(m: Number): Dayuts = with { set(Calendar.MINUTE, m.toInt()) }

    open fun startOf(unit: String): Dayuts = with {
        when (unit) {
            "year" -> set(Calendar.MONTH, 0)
            "week" -> add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - get(Calendar.DAY_OF_WEEK))
        }
        if (unit == "year" || unit == "month") set(Calendar.DAY_OF_MONTH, 1)
        // "hour" keeps the hour, and "minute" keeps both the hour and the minute. Every unit
        // zeroes the seconds and milliseconds.
        if (unit != "hour" && unit != "minute") set(Calendar.HOUR_OF_DAY, 0)
        if (unit != "minute") set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /**
     * One millisecond before the next unit starts, so endOf("day") ends at 23:59:59.999.
     */
    open fun endOf(unit: String): Dayuts = Dayuts(startOf(unit).add(1, unit).ms - 1)

    open fun isBefore(other: Any, unit: String? = null): Boolean = cmp(other, unit) < 0
    open fun isAfter(other: Any, unit: String? = null): Boolean = cmp(other, unit) > 0
    open fun isSame(other: Any, unit: String? = null): Boolean = cmp(other, unit) == 0
    /**
     * The first character of incl decides whether the lower bound is inclusive ('[') and the
     * second whether the upper bound is (']'). The default "()" excludes both.
     */
    open fun isBetween(a: Any, b: Any, unit: String? = null, incl: String = "()"): Boolean {
        val x = cmp(a, unit); val y = cmp(b, unit)
        return (if (incl[0] == '[') x >= 0 else x > 0) && (if (incl[1] == ']') y <= 0 else y < 0)
    }
    private fun cmp(other: Any, unit: String?): Int {
        val o = dayuts(other)
        return if (unit == null) ms.compareTo(o.ms) else startOf(unit).ms.compareTo(o.startOf(unit).ms)
    }

    /** Tokens YYYY YY MM M DD D HH H mm m ss s SSS; text in [brackets] is kept. */
    open fun format(template: String = "YYYY-MM-DDTHH:mm:ssZ"): String {
        val c = cal()
        // Longer tokens come first in the alternation, so YYYY is matched before YY, SSS before s,
        // and MM before M. Characters that are not tokens, such as T and Z in the default
        // template, pass through unchanged. Month 3 prints as "03" with MM and as "3" with M.
        return Regex("""\[([^\]]*)]|YYYY|YY|SSS|MM|M|DD|D|HH|H|mm|m|ss|s""").replace(template) {
            when (it.value) {
                "YYYY" -> c.get(Calendar.YEAR).toString(); "YY" -> (c.get(Calendar.YEAR) % 100).toString().padStart(2, '0')
                "MM" -> (c.get(Calendar.MONTH) + 1).toString().padStart(2, '0'); "M" -> (c.get(Calendar.MONTH) + 1).toString()
                "DD" -> c.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0'); "D" -> c.get(Calendar.DAY_OF_MONTH).toString()
                "HH" -> c.get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0'); "H" -> c.get(Calendar.HOUR_OF_DAY).toString()
                "mm" -> c.get(Calendar.MINUTE).toString().padStart(2, '0'); "m" -> c.get(Calendar.MINUTE).toString()
                "ss" -> c.get(Calendar.SECOND).toString().padStart(2, '0'); "s" -> c.get(Calendar.SECOND).toString()
                "SSS" -> c.get(Calendar.MILLISECOND).toString().padStart(3, '0')
                else -> it.groupValues[1]
            }
        }
    }
    override fun toString(): String = format("YYYY-MM-DD HH:mm:ss")
}

/** dayuts(): now; dayuts(String|Number|Date|Dayuts): that instant. */
fun dayuts(date: Any? = null, format: String? = null, locale: String? = null): Dayuts = when (date) {
    null -> Dayuts(System.currentTimeMillis())
    is Dayuts -> date
    is Number -> Dayuts(date.toLong())
    is Date -> Dayuts(date.getTime().toLong())
    else -> Date(date.toString()).getTime().toDouble().let { Dayuts(if (it.isNaN()) Long.MIN_VALUE else it.toLong()) }
}
