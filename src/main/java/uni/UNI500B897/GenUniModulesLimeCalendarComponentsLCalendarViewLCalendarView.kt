/*
 * Builds a single-month calendar whose selection is one ref of day-start timestamps, seeded from
 * modelValue, else value, else defaultValue. A second ref holds the first day of the shown month.
 * Navigation moves that ref by a month or a year and clamps it to the months of minDate and
 * maxDate, and four computed flags disable the switcher buttons whose step would leave that
 * window. CalendarViewRenderer is handed the styles, locale texts, flags, confirm state and the
 * confirm, close and switch handlers. This render function appends the weekday line and one text
 * cell per day, and only day taps change the selection.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * lime-calendar `l-calendar-view`: CalendarViewRenderer draws the title and the month
 * switcher; the days of the shown month follow as a grid of tappable cells (days outside
 * min-date..max-date are not tappable; a selected end is marked `*`, a day inside the range `~`).
 * A tap emits `select` with the picked days (ms at 00:00): in range mode the first tap starts a
 * range and the second ends it, and a range longer than max-range days is refused with range-prompt.
 */
open class GenUniModulesLimeCalendarComponentsLCalendarViewLCalendarView : VueComponent, CalendarProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var usePopup: Boolean by `$props`
    override var modelValue: Any by `$props`
    override var value: Any by `$props`
    override var visible: Boolean by `$props`
    override var title: String by `$props`
    override var confirmBtn: Any by `$props`
    override var confirmDisabledText: String by `$props`
    override var type: String by `$props`
    override var color: String by `$props`
    override var bgColor: String by `$props`
    override var switchMode: String by `$props`
    override var rowHeight: String by `$props`
    override var defaultValue: Any by `$props`
    override var format: ((t: LDate) -> LDate)? by `$props`
    override var readonly: Boolean by `$props`
    override var fullFillDates: Boolean by `$props`
    override var showTitle: Boolean by `$props`
    override var showMark: Boolean by `$props`
    override var firstDayOfWeek: Number by `$props`
    override var minDate: Number by `$props`
    override var maxDate: Number by `$props`
    override var maxRange: Number by `$props`
    override var forceEnableConfirm: Boolean by `$props`
    override var rangePrompt: String by `$props`
    override var allowCancel: Boolean by `$props`
    override var localeText: UTSJSONObject by `$props`
    companion object {
        /**
         * Milliseconds in a day, used to turn a range's span into a count of days.
         */
        private const val DAY = 86400000L
        var setup: (__props: GenUniModulesLimeCalendarComponentsLCalendarViewLCalendarView) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val props = __props
            // Normalises any accepted date to the millisecond of its 00:00, so selection checks
            // and marks match by day; for example, 10:30 on a day becomes that day's midnight.
            val dayOf = fun(v: Any?): Number = dayuts(v).startOf("day").valueOf()
            // The keys are read from the props map in turn, so an absent modelValue falls through
            // to value and then to defaultValue. Anything that is not a list yields an empty
            // selection.
            val initial = (props.`$props`["modelValue"] ?: props.`$props`["value"] ?: props.defaultValue) as? List<*> ?: UTSArray<Any>()
            // Nulls are dropped and non-positive timestamps are filtered out, so an entry of 0
            // never counts as selected.
            val selected = ref(UTSArray.from(initial.filterNotNull().map(dayOf).filter { it.toLong() > 0 }))
            // Both bound months are computed once at setup from minDate and maxDate; later prop
            // changes do not move them.
            val minMonth = dayuts(props.minDate).startOf("month").valueOf().toLong()
            val maxMonth = dayuts(props.maxDate).startOf("month").valueOf().toLong()
            // Opens on the month of the last selected day, or on maxDate's month when nothing is
            // selected (maxDate defaults to now).
            val shown = ref<Number>(dayuts(selected.value.lastOrNull() ?: props.maxDate).startOf("month").valueOf())
            val realLocalText = computed(fun(): LocaleText {
                val t = props.localeText
                // Each text falls back when localeText lacks it: the title prop for the title, and
                // the numbers 1 to 12 for the month names.
                return LocaleText(t.getString("title") ?: props.title, t.getArray<String>("weekdays") ?: _uA("日", "一", "二", "三", "四", "五", "六"),
                    t.getString("monthTitle") ?: "{year}-{month}", t.getArray<String>("months") ?: UTSArray.from((1..12).map { "$it" }))
            })
            val currentMonth = computed(fun(): UTSArray<LMonthDateRect> {
                val d = Date(shown.value)
                val months = realLocalText.value.months
                // getMonth is zero-based, so month index 2 picks the third entry of months, or the
                // number 3 if the list is shorter. With the default pattern the title then reads
                // year-3.
                val title = realLocalText.value.monthTitle.replace("{year}", "${d.getFullYear()}").replace("{month}", months.getOrElse(d.getMonth().toInt()) { "${d.getMonth().toInt() + 1}" })
                return _uA(LMonthDateRect(d.getFullYear(), d.getMonth(), title))
            })
            // Returns the shown month shifted without changing it: back for modes starting with
            // prev and forward otherwise, by a year when the mode ends in year and by a month
            // otherwise.
            val moved = fun(mode: String): Long = dayuts(shown.value).add(if (mode.startsWith("prev")) -1 else 1, if (mode.endsWith("year")) "year" else "month").valueOf().toLong()
            // A button is disabled only when its step would pass the bound month. For example,
            // when the shown month is one month after minMonth, prev-month lands on minMonth and
            // stays enabled, while prev-year goes below it and is disabled.
            val prevYearBtnDisable: Ref<Boolean> = computed { moved("prev-year") < minMonth }
            val prevMonthBtnDisable: Ref<Boolean> = computed { moved("prev-month") < minMonth }
            val nextMonthBtnDisable: Ref<Boolean> = computed { moved("next-month") > maxMonth }
            val nextYearBtnDisable: Ref<Boolean> = computed { moved("next-year") > maxMonth }
            val handleSwitchModeChange = fun(mode: String) {
                // Clamping makes a step near an edge stop at the bound month rather than being
                // refused.
                shown.value = moved(mode).coerceIn(minMonth, maxMonth)
            }
            val styles = computed { _uM<String, Any>("background" to props.bgColor) }
            val actionIconStyle = computed { _uM<String, Any>("color" to props.color) }
            val actionDisabledIconStyle = computed { _uM<String, Any>("opacity" to 0.4) }
            val confirmBtn = computed(fun(): UTSJSONObject? {
                val b = props.confirmBtn
                // An object is passed through as is, a non-empty string is wrapped as its content,
                // and anything else gives null.
                return if (b is UTSJSONObject) b else if (b is String && b != "") _uO("content" to b) else null
            })
            // In range mode both ends are required; for example, a single pick keeps confirm
            // disabled unless forceEnableConfirm is set.
            val buttonDisabled = computed { !props.forceEnableConfirm && (selected.value.length == 0 || (props.type == "range" && selected.value.length < 2)) }
            val handleConfirm = fun() { __ins.emit("confirm", selected.value) }
            val handleClose = fun() { __ins.emit("close") }
            val daysRef = ref<UniElement?>(null) as Ref<UniElement>
            val monthsRef = ref<UniElement?>(null) as Ref<UniElement>
            val pick = fun(ms: Long) {
                val cur = selected.value
                // A new one-day selection starts outside range mode, when no range is open (zero
                // or two days picked), or when the tap falls before the open start; otherwise the
                // tap closes the range.
                val next = if (props.type != "range" || cur.length != 1 || ms < cur[0].toLong()) _uA<Number>(ms) else {
                    // The span counts both ends: a start on day 1 and a tap on day 5 give round(4)
                    // + 1 = 5 days, which is refused when maxRange is 4. A maxRange of 0 means no
                    // limit.
                    if (props.maxRange.toLong() > 0 && Math.round((ms - cur[0].toLong()).toDouble() / DAY) + 1 > props.maxRange.toLong()) {
                        hxToast(props.rangePrompt)
                        // A refused tap returns before the ref changes, so the open start is kept
                        // and no select event is emitted.
                        return
                    }
                    _uA(cur[0], ms)
                }
                selected.value = next
                // The event carries the same new array the ref now holds.
                __ins.emit("select", next)
            }
            // The string ref, the number ref and the no-op scroll handler are fresh values that no
            // code here reads again; props is passed at two positions.
            val renderer = CalendarViewRenderer(styles, props, realLocalText, handleClose, prevYearBtnDisable, actionDisabledIconStyle, actionIconStyle,
                prevMonthBtnDisable, currentMonth, nextMonthBtnDisable, nextYearBtnDisable, daysRef, ref(""), ref<Number>(0), fun(_: UniScrollEvent) {},
                monthsRef, confirmBtn, handleConfirm, props, buttonDisabled, handleSwitchModeChange)
            return fun(): Any? {
                val first = dayuts(shown.value)
                val cells = UTSArray<Any>()
                // The cell count is the day-of-month of the month's last day, for example 30 cells
                // for a 30-day month. Cells start at the 1st with no leading blanks for the
                // weekday.
                for (i in 0 until first.endOf("month").format("D").toInt()) {
                    // Because shown is a month start, day i lands on a midnight that matches the
                    // dayOf values in selected.
                    val ms = first.add(i, "day").valueOf().toLong()
                    val sel = selected.value
                    // The ~ mark applies strictly inside the range, so the two ends show only *;
                    // with one day selected no cell gets ~.
                    val mark = if (sel.any { it.toLong() == ms }) "*" else if (sel.length == 2 && ms > sel[0].toLong() && ms < sel[1].toLong()) "~" else ""
                    // A day is tappable when the view is not readonly and the day lies between
                    // minDate's day start and maxDate as given; with maxDate at now, today's
                    // midnight is tappable.
                    val open = !props.readonly && ms >= dayOf(props.minDate).toLong() && ms <= props.maxDate.toLong()
                    // Closed days get a null onClick, so tapping them does nothing. The label is
                    // the day number plus its mark, for example 5* or 12~.
                    cells.push(_cE("text", _uM("class" to "l-calendar__day", "onClick" to (if (open) fun() { pick(ms) } else null)), "${i + 1}$mark"))
                }
                // The renderer's output comes first, then the weekday names joined by spaces, then
                // the wrapping grid of day cells.
                return _cE("view", null, _uA(renderer(),
                    _cE("view", _uM("class" to "l-calendar__weekdays"), realLocalText.value.weekdays.joinToString(" ")),
                    _cE("view", _uM("class" to "l-calendar__month", "style" to _uM("flex-wrap" to "wrap")), cells)))
            }
        }
        var name = "l-calendar-view"
        var inheritAttrs = true
        /**
         * select fires on every accepted tap; confirm carries the current selection, and close
         * carries nothing.
         */
        var emits: Map<String, Any?> = _uM("select" to null, "confirm" to null, "close" to null)
        /**
         * maxDate's default is a function, so each instance takes the time at its creation. type
         * defaults to single, so range picking needs type set to range.
         */
        var props = _nP(_uM("usePopup" to _uM("type" to "Boolean", "default" to false), "modelValue" to _uM("type" to "Any"), "value" to _uM("type" to "Any"),
            "visible" to _uM("type" to "Boolean", "default" to false), "title" to _uM("type" to "String", "default" to ""), "confirmBtn" to _uM("type" to "Any"),
            "confirmDisabledText" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to "single"),
            "color" to _uM("type" to "String", "default" to "#3283ff"), "bgColor" to _uM("type" to "String", "default" to "#ffffff"),
            "switchMode" to _uM("type" to "String", "default" to "year-month"), "rowHeight" to _uM("type" to "String", "default" to "48px"),
            "defaultValue" to _uM("type" to "Any"), "format" to _uM("type" to "Function"), "readonly" to _uM("type" to "Boolean", "default" to false),
            "fullFillDates" to _uM("type" to "Boolean", "default" to false), "showTitle" to _uM("type" to "Boolean", "default" to true),
            "showMark" to _uM("type" to "Boolean", "default" to false), "firstDayOfWeek" to _uM("type" to "Number", "default" to 0),
            "minDate" to _uM("type" to "Number", "default" to 0), "maxDate" to _uM("type" to "Number", "default" to fun(): Number { return Date.now() }),
            "maxRange" to _uM("type" to "Number", "default" to 0), "forceEnableConfirm" to _uM("type" to "Boolean", "default" to false),
            "rangePrompt" to _uM("type" to "String", "default" to ""), "allowCancel" to _uM("type" to "Boolean", "default" to false),
            "localeText" to _uM("type" to "UTSJSONObject", "default" to fun(): UTSJSONObject { return UTSJSONObject() })))
    }
}
