/*
 * Builds the hx-date-picker dialog page. The refs start with placeholder values until the onLoad
 * handler fills them from the route options. The computed providers derive the start and end
 * texts, the allowed range count for the chosen rangeType, and the calendar's locale labels. All
 * of this, with the close, submit, select and quick-date actions, goes into
 * HxDatePickerModalContent.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray

/**
 * Setup of the date picker page (`?type=range&start&end&range&_t`): the route's options fill the
 * state, the calendar modal renders it, and submit hands the range to the page below's setDate.
 */
val SetupDefault = fun(__props: GenPagesCommonHxDatePickerHxDatePicker): Any? {
    val __ins = getCurrentInstance()
    val type = ref("range")
    val rangeType = ref("0")
    val startDate = ref<Number>(0)
    val endDate = ref<Number>(0)
    val defaultValue = ref(UTSArray<Date>())
    val t = ref("")
    val startText = computed(StartTextProvider(startDate))
    val endText = computed(EndTextProvider(endDate))
    val rangeCount = computed(RangeCountProvider(RangeByType(), rangeType))
    // Weekday labels are read once from time.w0 to time.w6 at setup, so they do not follow a later
    // locale change.
    val weekdays = UTSArray.from((0..6).map { `$t`(__props, "time.w$it") })
    // Month labels are "01" to "12", zero-padded to two characters.
    val localeText = computed(LocaleTextProvider(weekdays, UTSArray.from((1..12).map { "$it".padStart(2, '0') })))
    val close = fun() { closeDialogPage(CloseDialogPageOptions(__props.`$page`, "slide-out-bottom")) }
    onLoad(OnLoadOptionsHandler(type, rangeType, startDate, endDate, defaultValue, t))
    // The calendar bounds are dayuts("2025-01-01").valueOf() and dayuts().valueOf(), the second
    // taken when setup ran.
    return HxDatePickerModalContent(close, SubmitAction(type, endDate, __ins, startText, endText, close), type, startDate, startText, __props,
        endDate, endText, defaultValue, t, dayuts("2025-01-01").valueOf(), dayuts().valueOf(), HandleSelectAction(startDate, endDate), rangeCount,
        localeText, rangeType, QuickDateAction(startDate, endDate, defaultValue))
}
