/*
 * Builds the date-picker modal: an hx-modal whose cancel and submit events call the supplied close
 * and submit callbacks, and whose default slot renders CalendarContent. The class only stores the
 * refs, computed texts and callbacks it is given, so the selected dates and range type stay shared
 * with whoever created them, and handleSelect and quickDate update them. Each invocation resolves
 * the calendar view and button components and passes them to CalendarContent together with the
 * stored state.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM

class HxDatePickerModalContent : (() -> Any?) {
  private var close: () -> Unit
  private var submit: () -> Unit
  private var type: Ref<String>
  private var startDate: Ref<Number>
  private var startText: ComputedRef<String>
  private var picker: GenPagesCommonHxDatePickerHxDatePicker
  private var endDate: Ref<Number>
  private var endText: ComputedRef<String>
  private var defaultValue: Ref<UTSArray<Date>>
  private var t: Ref<String>
  /**
   * minDate and maxDate are plain numbers, not refs, so they stay fixed for the lifetime of this
   * object.
   */
  private var minDate: Number
  private var maxDate: Number
  private var handleSelect: (kVal: UTSArray<Number>) -> Unit
  private var rangeCount: ComputedRef<Number>
  private var localeText: ComputedRef<UTSJSONObject>
  private var rangeType: Ref<String>
  private var quickDate: (type: String) -> Unit
  constructor(
    close: () -> Unit,
    submit: () -> Unit,
    type: Ref<String>,
    startDate: Ref<Number>,
    startText: ComputedRef<String>,
    picker: GenPagesCommonHxDatePickerHxDatePicker,
    endDate: Ref<Number>,
    endText: ComputedRef<String>,
    defaultValue: Ref<UTSArray<Date>>,
    t: Ref<String>,
    minDate: Number,
    maxDate: Number,
    handleSelect: (kVal: UTSArray<Number>) -> Unit,
    rangeCount: ComputedRef<Number>,
    localeText: ComputedRef<UTSJSONObject>,
    rangeType: Ref<String>,
    quickDate: (type: String) -> Unit
  ) {
    this.close = close
    this.submit = submit
    this.type = type
    this.startDate = startDate
    this.startText = startText
    this.picker = picker
    this.endDate = endDate
    this.endText = endText
    this.defaultValue = defaultValue
    this.t = t
    this.minDate = minDate
    this.maxDate = maxDate
    this.handleSelect = handleSelect
    this.rangeCount = rangeCount
    this.localeText = localeText
    this.rangeType = rangeType
    this.quickDate = quickDate
  }
  // Renders the hx-modal wrapping the calendar slot content
  override fun invoke(): Any? {
    // Resolved here, outside the slot closure, so the closure captures both components and passes
    // them into CalendarContent alongside the stored state.
    val calendarView = resolveEasyComponent("l-calendar-view", GenUniModulesLimeCalendarComponentsLCalendarViewLCalendarViewClass)
    val button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
    // The slot lambda reads the fields through this when the modal renders its slot, so values the
    // refs hold at that point reach CalendarContent without rebuilding this object.
    return _cV(resolveEasyComponent("hx-modal", GenComponentsHxModalHxModalClass), _uM("scroll" to "", "onCancel" to close, "onSubmit" to submit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> { return CalendarContent(this.type, this.startDate, this.startText, this.picker, this.endDate, this.endText, calendarView, this.defaultValue, this.t, this.minDate, this.maxDate, this.handleSelect, this.rangeCount, this.localeText, this.rangeType, button, this.quickDate) }), "_" to 1))
  }
}
