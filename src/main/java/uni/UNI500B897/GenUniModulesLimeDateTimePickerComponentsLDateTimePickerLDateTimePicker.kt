/*
 * Turns a formatted date-time string into picker columns and back again. parts reads each field
 * from the current value at the position its token holds in format, and uses the current time for
 * any field the format lacks or the value cannot fill. columns builds the option list for each
 * field switched on in the mode bitmask, bounding the years and the edge months by start and end.
 * The render function selects, in each column, the option equal to the parsed field. onChange
 * writes the chosen options back through format and emits the result. inner holds the value
 * between a change and the parent's update, and the watcher overwrites it whenever modelValue
 * changes.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.callFn
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId

/**
 * lime-date-time-picker `l-date-time-picker`: a picker-view with one column per bit of
 * `mode` (1 year, 2 month, 4 date, 8 hour, 16 minute, 32 second), years bounded by `start`/`end`
 * (ms). Picking emits update:modelValue with the value written in `format`, then pick.
 */
open class GenUniModulesLimeDateTimePickerComponentsLDateTimePickerLDateTimePicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var mode: Number by `$props`
    open var modelValue: String? by `$props`
    open var format: String by `$props`
    open var start: Number? by `$props`
    open var end: Number? by `$props`
    open var renderLabel: Any? by `$props`
    open var customFilter: Any? by `$props`
    open var groupHeight: String? by `$props`
    companion object {
        /**
         * Both lists run in field order from year to second; index i must mean the same field
         * here, in the parts array and in mode bit i.
         */
        val types = listOf("year", "month", "date", "hour", "minute", "second")
        val tokens = listOf("YYYY", "MM", "DD", "HH", "mm", "ss")
        /**
         * Converts milliseconds to a local date-time in the device's time zone; null passes
         * through as null.
         */
        private fun at(ms: Number?) = ms?.let { LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(it.toLong()), ZoneId.systemDefault()) }

        var setup: (__props: GenUniModulesLimeDateTimePickerComponentsLDateTimePickerLDateTimePicker) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val inner = ref(__props.modelValue ?: "")
            // Keeps inner in step with the parent; a null modelValue becomes an empty string.
            watch({ __props.modelValue }, fun(v: String?) { inner.value = v ?: "" })
            // Year, month, date, hour, minute, second read from the value; now for what it lacks.
            val parts = fun(): IntArray {
                val now = LocalDateTime.now()
                val p = intArrayOf(now.year, now.monthValue, now.dayOfMonth, now.hour, now.minute, now.second)
                tokens.forEachIndexed { i, t ->
                    val k = __props.format.indexOf(t)
                    // The field is skipped when the value is too short or the slice is not a
                    // number, leaving the current-time default in place.
                    if (k >= 0 && inner.value.length >= k + t.length) inner.value.substring(k, k + t.length).toIntOrNull()?.let { p[i] = it }
                }
                return p
            }
            val columns = fun(p: IntArray): List<Pair<Int, UTSArray<PickerColumnItem>>> {
                // Without start or end, the year window is ten years either side of now.
                val min = at(__props.start) ?: LocalDateTime.now().minusYears(10)
                val max = at(__props.end) ?: LocalDateTime.now().plusYears(10)
                // Each result pairs a field index with its options. For example, mode 7 (1 + 2 +
                // 4) keeps year, month and date, and the default 63 keeps all six.
                return (0..5).filter { (__props.mode.toInt() shr it) and 1 == 1 }.map { i ->
                    val range = when (i) {
                        0 -> min.year..max.year
                        // Months are narrowed only in the boundary years; every other year offers
                        // 1 to 12.
                        1 -> (if (p[0] == min.year) min.monthValue else 1)..(if (p[0] == max.year) max.monthValue else 12)
                        // Days follow the parsed year and month, for example 29 for February of a
                        // leap year.
                        2 -> 1..YearMonth.of(p[0], p[1]).lengthOfMonth()
                        3 -> 0..23
                        else -> 0..59
                    }
                    val items = UTSArray<PickerColumnItem>()
                    // renderLabel receives the field type and the number as text. Its result, or
                    // the number itself, becomes the label, while the value stays the number.
                    range.forEach { v -> items.add(PickerColumnItem((__props.renderLabel?.let { callFn(it, types[i], "$v") } ?: "$v").toString(), "$v")) }
                    // customFilter may replace the whole list; its result is cast without a check.
                    i to ((__props.customFilter?.let { callFn(it, types[i], items) } ?: items) as UTSArray<PickerColumnItem>)
                }
            }
            val onChange = fun(e: UniPickerViewChangeEvent) {
                val p = parts()
                // Event position c maps back to field i through the order of columns; a missing or
                // out-of-range index leaves that field as parsed.
                columns(p).forEachIndexed { c, (i, items) -> e.detail.value.getOrNull(c)?.let { items.getOrNull(it.toInt()) }?.let { p[i] = it.value.toInt() } }
                // Clamps the day to the picked month's length, so day 31 after moving to a 30-day
                // month becomes 30.
                p[2] = minOf(p[2], YearMonth.of(p[0], p[1]).lengthOfMonth())
                var v = __props.format
                // Each field is zero-padded to its token's length, so month 7 under MM becomes 07;
                // fields whose token is absent from format are dropped.
                tokens.forEachIndexed { i, t -> v = v.replace(t, p[i].toString().padStart(t.length, '0')) }
                inner.value = v
                // update:modelValue is emitted before pick, and both carry the same string.
                __ins.emit("update:modelValue", v)
                __ins.emit("pick", v)
            }
            return fun(): Any? {
                val p = parts()
                val cols = columns(p)
                // An option that is not found gives -1, which maxOf turns into 0, selecting the
                // first option.
                val picked = cols.map { (i, items) -> maxOf(0, items.indexOfFirst { it.value.toInt() == p[i] }) }
                // As on the wheel, each column shows its picked option; the others are off screen.
                return _cE("picker-view", _uM("class" to "l-date-time-picker", "style" to _nS(_uM("height" to __props.groupHeight)), "value" to UTSArray.from(picked.map { it as Number }), "onChange" to onChange),
                    UTSArray.from(cols.mapIndexed { c, (_, items) -> _cE("picker-view-column", null, UTSArray.from(items.mapIndexed { k, it -> withDirectives(_cE("text", null, it.label), _uA(_uA(vShow, k == picked[c]))) })) }))
            }
        }
        var name = "l-date-time-picker"
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "pick" to null)
        var props = _nP(_uM("mode" to _uM("type" to "Number", "default" to 63), "modelValue" to _uM("type" to "String"), "format" to _uM("type" to "String", "default" to "YYYY-MM-DD HH:mm:ss"), "start" to _uM("type" to "Number"), "end" to _uM("type" to "Number"), "renderLabel" to _uM("type" to "Function"), "customFilter" to _uM("type" to "Function"), "itemHeight" to _uM("type" to "String"), "groupHeight" to _uM("type" to "String")))
    }
}
