/*
 * Builds the reactive state and handlers for a date picker page that works in single-date or
 * date-range mode. onLoad seeds start and end timestamps according to the mode held in show.
 * handleSelect and quickDate later overwrite those timestamps, and startText and endText format
 * them as YYYY-MM-DD. submit emits the texts through a "sure" event and then navigates back, and
 * everything is returned as one object keyed by name for the template.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.padStart

internal object GenPagesCommonHxDatePickerHxDatePickerSetupLambda : (GenPagesCommonHxDatePickerHxDatePicker) -> Any {
    override fun invoke(__props: GenPagesCommonHxDatePickerHxDatePicker): Any {
        val __instance = getCurrentInstance()!!
        val __ins = __instance.proxy as GenPagesCommonHxDatePickerHxDatePicker
        val _cache = __instance.renderCache

        // 状态
        val show = ref("date")
        // Holds the start timestamp in milliseconds, which startText formats; it is 0 in
        // single-date mode.
        val type = ref<Number>(0)
        // Holds the end timestamp in milliseconds; submit treats 0 as no end chosen.
        val selected = ref<Number>(0)
        val dateRange = ref(_uA(Date(), Date()))  // 日期范围
        val selectedEvent = ref("0")
        // Preset ranges keyed "0" to "4", each computed once at setup: today, the last 30 days,
        // the last 7 days, the first of this month to now, and the previous month from its first
        // to its last day.
        val rangeByType: UTSJSONObject = object : UTSJSONObject() {
            var `0` = _uA(Date(), Date())
            var `1` = _uA(Date(Date().getTime().toLong() - 3600L * 1000 * 24 * 30), Date())
            var `2` = _uA(Date(Date().getTime().toLong() - 3600L * 1000 * 24 * 7), Date())
            var `3` = _uA(Date(Date().getTime().toLong() - 3600L * 1000 * 24 * (Date().getDate().toLong() - 1)), Date())
            var `4` = _uA(
                Date(Date().getTime().toLong() - 3600L * 1000 * 24 * (Date().getDate().toLong() - 1)
                        - 3600L * 1000 * 24 * Date(Date().getTime().toLong() - 3600L * 1000 * 24 * Date().getDate().toLong()).getDate().toLong()),
                Date(Date().getTime().toLong() - 3600L * 1000 * 24 * Date().getDate().toLong())
            )
        }
        val rangeCount = computed<Number>(fun(): Number {
            val range = rangeByType[selectedEvent.value] as UTSArray<Date>
            // Counts days inclusively: the 30-day preset spans 30 days of milliseconds, so
            // rounding gives 30 and adding 1 yields 31, while today yields 1.
            return Math.round((range[1].getTime().toDouble() - range[0].getTime().toDouble()) / (3600 * 1000 * 24)) + 1
        })
        val i18nL = getCurrentInstance()
        val weekNames = UTSArray<String>()
        val monthes = UTSArray<String>()
        // 星期、月份名称
        try {
            for (i in 0 until 7) {
                // Week names come from the translation keys time.w0 to time.w6; a UniError ends
                // both loops early and leaves the arrays partly filled.
                weekNames.push(`$t`(i18nL!!.proxy!!, "time.w" + i.toString(10)))
            }
            for (i in 1 until 13) {
                monthes.push(i.toString(10).padStart(2, "0"))
            }
        } catch (e: UniError) {
            console.log("months", e)
        }

        val localeText = computed<UTSJSONObject>({
            val text = UTSJSONObject()
            text["weekDays"] = weekNames
            text["monthes"] = monthes
            text
        })
        val begin = dayuts("2025-01-01 08:00:00").valueOf()
        val stopmax = dayuts().valueOf()
        val startText = computed<String>({
            dayuts(type.value).format("YYYY-MM-DD")
        })
        val endText = computed<String>({
            dayuts(selected.value).format("YYYY-MM-DD")
        })

        val localTimezone = ref("")

        onLoad({ _ ->
            if (show.value == "date") {
                selected.value = dayuts().valueOf()
                type.value = 0
                dateRange.value = _uA(Date(), Date())
            } else {
                // Range mode starts at the same time of day on the first of the month, so on the
                // 15th it steps back 14 days; both ends are then copied into type and selected.
                dateRange.value = _uA(Date(Date().getTime().toLong() - 3600L * 1000 * 24 * (Date().getDate().toLong() - 1)), Date())
                type.value = dateRange.value[0].getTime()
                selected.value = dateRange.value[1].getTime()
            }
            selectedEvent.value = "0"
            // 获取当前时间戳
            val now = Date()
            // 转换为时区偏移量(分钟)，然后取负以得到标准时区表示
            val timezoneOffset = -now.getTimezoneOffset().toInt()
            // 转换成小时和分钟形式
            val hours = Math.abs(timezoneOffset) / 60
            val minutes = Math.abs(timezoneOffset) % 60
            // 格式化输出
            localTimezone.value = (if (timezoneOffset >= 0) "+" else "-") + hours.toString()
                    .padStart(2, "0") + ":" + minutes.toString()
                    .padStart(2, "0")
        })

        // methods
        fun close() {
            uni_navigateBack(null)
        }
        val submit = fun() {
            // A single date is emitted in date mode or when no end timestamp was set; otherwise
            // both the start and end texts are emitted.
            if (show.value == "date" || selected.value.toDouble() == 0.0) {
                i18nL!!.proxy!!.`$emit`("sure", startText.value)
            } else {
                i18nL!!.proxy!!.`$emit`("sure", startText.value, endText.value)
            }
            close()
        }
        val handleSelect = fun(time: UTSArray<Number>) {
            type.value = time[0]
            selected.value = time[1]
        }
        val quickDate = fun(item: String) {
            // item is a day count, so "7" starts the range seven days before now; text that is not
            // a number parses to 0 and gives a range from now to now.
            dateRange.value = _uA(Date(Date().getTime().toLong() - 3600L * 1000 * 24 * (item.toLongOrNull() ?: 0L)), Date())
            type.value = dateRange.value[0].getTime()
            selected.value = dateRange.value[1].getTime()
        }

        // setup 顶层返回

        return _uO("close" to ::close, "submit" to submit, "show" to show, "type" to type, "startText" to startText, "selected" to selected, "endText" to endText, "__ins" to __ins, "begin" to begin, "stopmax" to stopmax, "dateRange" to dateRange, "localTimezone" to localTimezone,
            "handleSelect" to handleSelect, "rangeCount" to rangeCount, "localeText" to localeText, "selectedEvent" to selectedEvent, "quickDate" to quickDate)
    }
}
