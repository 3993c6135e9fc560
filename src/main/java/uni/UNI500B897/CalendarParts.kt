package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA
import java.util.Calendar

/** lime-calendar day cell. */
open class LDate(var date: Date, var day: Number, var type: String = "", var className: String? = null, var prefix: String? = null, var suffix: String? = null) : UTSObject()

/** Year, zero-based month and day of a date. */
open class LDateInfo(var year: Number, var month: Number, var date: Number) : UTSObject()

/** One month shown by the calendar; monthTitle is the locale's title with {year} and {month} filled. */
open class LMonthDateRect(var year: Number, var month: Number, var monthTitle: String) : UTSObject()

/** The calendar's texts after the locale-text prop is applied. */
open class LocaleText(var title: String, var weekdays: UTSArray<String>, var monthTitle: String, var months: UTSArray<String>) : UTSObject()

internal class ClickPrevYear(private val h: (String) -> Unit) : () -> Unit { override fun invoke() = h("prev-year") }
internal class ClickPrevMonth(private val h: (String) -> Unit) : () -> Unit { override fun invoke() = h("prev-month") }
internal class ClickNextMonth(private val h: (String) -> Unit) : () -> Unit { override fun invoke() = h("next-month") }
internal class ClickNextYear(private val h: (String) -> Unit) : () -> Unit { override fun invoke() = h("next-year") }

/** Text of the popup's confirm button: the disabled text while disabled, else the button's content. */
internal class ConfirmSlot(
    private val buttonDisabled: ComputedRef<Boolean>,
    private val ctx: GenUniModulesLimeCalendarComponentsLCalendarViewLCalendarView,
    private val confirmBtn: ComputedRef<UTSJSONObject?>,
) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> = _uA(_tD(
        if (buttonDisabled.value && ctx.confirmDisabledText != "") ctx.confirmDisabledText else confirmBtn.value?.getString("content") ?: ""
    ))
}

private fun shift(date: Date, field: Int, offset: Number): Date =
    Date(Calendar.getInstance().apply { timeInMillis = date.getTime().toLong(); add(field, offset.toInt()) }.timeInMillis)

/** The date moved by whole days, months (day clamped to the month's end) or years. */
val getDayByOffset = fun(date: Date, offset: Number): Date = shift(date, Calendar.DAY_OF_MONTH, offset)
val getMonthByOffset = fun(date: Date, offset: Number): Date = shift(date, Calendar.MONTH, offset)
val getYearByOffset = fun(date: Date, offset: Number): Date = shift(date, Calendar.YEAR, offset)

/** 0 when both fall on the same day, 1 when a is on a later day, -1 when earlier. */
val compareDay = fun(a: Date, b: Date): Number {
    val x = a.getFullYear().toInt() * 10000 + a.getMonth().toInt() * 100 + a.getDate().toInt()
    val y = b.getFullYear().toInt() * 10000 + b.getMonth().toInt() * 100 + b.getDate().toInt()
    return x.compareTo(y)
}
