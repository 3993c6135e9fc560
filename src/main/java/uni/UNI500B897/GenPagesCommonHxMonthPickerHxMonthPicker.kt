/*
 * Shows a month picker inside a modal dialog page, either for a single start month or, when opened
 * with type "range", for a start and an end month. On load, the page's options fill three refs:
 * type, startMonth and endMonth. Two date-time pickers bind to the month refs, and computed bounds
 * keep the start picker at least one month before the end and the end picker at least one month
 * after the start. Pick handlers move a month when the two collide. Submit passes both month
 * strings to setDate on the top page of the stack and closes the dialog, while cancel only closes
 * it.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.vm
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.padStart

open class GenPagesCommonHxMonthPickerHxMonthPicker : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesCommonHxMonthPickerHxMonthPicker) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCommonHxMonthPickerHxMonthPicker
            val _cache = __ins.renderCache
            // Any value other than "range" skips the end-month read in onLoad and the end check in
            // submit, though the end picker is still rendered.
            val type = ref("month")
            // Months are held as "YYYY-MM" strings, and an empty string means not yet chosen,
            // which the computed bounds replace with the outer limit.
            val startMonth = ref("")
            val endMonth = ref("")
            //最小设置为2025-01
            val minDate = dayuts("2025-01-01 08:00:00").valueOf()
            //最大设置为当前日期
            val maxDate = dayuts().valueOf()

            //结束日期移动，最早为开始日期+1个月
            val minEndDate = computed(fun(): Number {
                // With no start chosen this falls back to minDate's month, so with minDate in
                // 2025-01 the end picker begins at 2025-02.
                val start = if (startMonth.value == "") dayuts(minDate).format("YYYY-MM") else startMonth.value
                return dayuts(start).add(1, "month").valueOf()
            }
            )

            //开始日期移动，最晚为结束日期-1个月
            val maxStartDate = computed(fun(): Number {
                // With no end chosen this uses the current month from maxDate, so a current month
                // of 2025-06 caps the start picker at 2025-05.
                val end = if (endMonth.value == "") dayuts(maxDate).format("YYYY-MM") else endMonth.value
                return dayuts(end).subtract(1, "month").valueOf()
            }
            )
            onLoad(fun(option){
                // Both "type" and "start" must be present, since a null from get fails the cast to
                // String.
                type.value = option.get("type") as String
                startMonth.value = option.get("start") as String
                if (type.value == "range") {
                    // In month mode endMonth stays empty, which turns off the collision check in
                    // startPickChange and sends an empty end to setDate.
                    endMonth.value = option.get("end") as String
                }
            }
            )

            //开始日期不早于结束日期时，重设开始日期
            fun startPickChange(){
                // Equal months also count as invalid, so after this the start always sits exactly
                // one month before the end. For example, with end 2025-06 and start 2025-07, start
                // becomes 2025-04 and then 2025-05 on the next tick. With no end (month mode) the
                // start stays as picked.
                if (endMonth.value != "" && !dayuts(startMonth.value).isBefore(dayuts(endMonth.value), "month")) {
                    //先设为相差2个月，nextTick 后再改为相差1个月
                    startMonth.value = dayuts(endMonth.value).subtract(2, "month").format("YYYY-MM")
                    // Runs after Vue flushes the two-month value, so the picker receives two
                    // separate model updates and ends exactly one month before endMonth.
                    nextTick(fun(){
                        startMonth.value = dayuts(endMonth.value).subtract(1, "month").format("YYYY-MM")
                    }
                    )
                }
            }

            //结束日期不晚于开始日期时，重设结束日期
            fun endPickChange(){
                // Equal months count as a collision too: with start 2025-05 and end 2025-05, end
                // becomes 2025-07 and then 2025-06 on the next tick.
                if (!dayuts(endMonth.value).isAfter(dayuts(startMonth.value), "month")) {
                    //先设为相差2个月，nextTick 后再改为相差1个月
                    endMonth.value = dayuts(startMonth.value).add(2, "month").format("YYYY-MM")
                    nextTick(fun(){
                        endMonth.value = dayuts(startMonth.value).add(1, "month").format("YYYY-MM")
                    }
                    )
                }
            }

            //结束日期的列过滤，原样返回
            fun customFilter(type: String, columns: UTSArray<PickerColumnItem>): UTSArray<PickerColumnItem> { if (type == "month") {
                }
                // Both branches return the columns unchanged, so the end picker keeps every column
                // it builds.
                return columns
            }

            //月份补足两位
            fun renderLabel(item: Any, value: String): String {
                // Single-digit labels gain a leading zero, so "3" becomes "03", and the item
                // argument is not read.
                return value.padStart(2, "0")
            }

            //关闭弹框
            fun close(){
                val pages = getCurrentPages()
                // Closes the entry at index 0 of the top page's dialog list with a downward
                // slide-out animation.
                val dialogPages = pages[pages.length - 1].getDialogPages()
                closeDialogPage(CloseDialogPageOptions(dialogPages[0], "slide-out-bottom"))
            }

            // Captured while setup runs, when getCurrentInstance returns this component, so that
            // submit can translate the toast text later.
            val instance = getCurrentInstance()

            //提交选项
            fun submit(){
                // In range mode only the end month is checked here, and the start comes from the
                // load options or the picker.
                if (type.value == "range" && endMonth.value == "") {
                    hxToast(`$t`(instance!!.proxy!!, "holder.select-end-date"))
                    return
                }
                // The last entry of getCurrentPages is the page whose dialog list close uses; its
                // vm receives the months as two arguments in start, end order.
                val pages = getCurrentPages()
                //上一页面中 setDate(start, end)
                pages[pages.length - 1].vm?.`$callMethod`("setDate", _uA(
                    startMonth.value,
                    endMonth.value
                ))
                // Runs after setDate, so the caller already has the months when the dialog closes.
                close()
            }

            // Render function: hx-modal routes its cancel and submit events to close and submit,
            // and its default slot holds a label row above the two pickers.
            return fun(): Any? {
                val _component_l_date_time_picker = resolveEasyComponent("l-date-time-picker", GenUniModulesLimeDateTimePickerComponentsLDateTimePickerLDateTimePickerClass)
                val _component_hx_modal = resolveEasyComponent("hx-modal", GenComponentsHxModalHxModalClass)
                return _cV(_component_hx_modal, _uM("onCancel" to ::close, "onSubmit" to ::submit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Start picker in mode 3 with format YYYY-MM, bounded by minDate and
                    // maxStartDate; patch flag 8 with the key list marks modelValue, start and end
                    // as the dynamic props to update.
                    return _uA(_cE("view", _uM("class" to "uni-row aic mb10"), _uA(_cE("text", _uM("class" to "f1 tac"), _tD(`$t`(_ctx, "holder.start-month")), 1), _cE("text", null, "\u00a0"), _cE("text", _uM("class" to "f1 tac"), _tD(`$t`(_ctx, "holder.end-month")), 1))), _cE("view", _uM("class" to "uni-row aic"), _uA(_cV(_component_l_date_time_picker, _uM("class" to "f1", "itemHeight" to "40px", "groupHeight" to "160px", "mode" to 3, "modelValue" to unref(startMonth), "onUpdate:modelValue" to fun(`$event`: String){
                        trySetRefValue(startMonth, `$event`)
                    }
                    , "format" to "YYYY-MM", "start" to unref(minDate), "end" to unref(maxStartDate), "renderLabel" to ::renderLabel, "onPick" to ::startPickChange), null, 8, _uA(
                        "modelValue",
                        "start",
                        "end"
                    )), _cE("text", null, " ~ "), _cV(_component_l_date_time_picker, _uM("class" to "f1", "itemHeight" to "40px", "groupHeight" to "160px", "mode" to 3, "modelValue" to unref(endMonth), "onUpdate:modelValue" to fun(`$event`: String){
                        // Mirrors the start picker but is bounded by minEndDate and maxDate, and
                        // it passes renderLabel and customFilter under kebab-case keys.
                        trySetRefValue(endMonth, `$event`)
                    }
                    , "format" to "YYYY-MM", "render-label" to ::renderLabel, "start" to unref(minEndDate), "end" to unref(maxDate), "custom-filter" to ::customFilter, "onPick" to ::endPickChange), null, 8, _uA(
                        "modelValue",
                        "start",
                        "end"
                    )))))
                }
                ), "_" to 1))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles by lazy {
            // Merges this page's styles0 with the app-wide GenApp.styles and is built once, on
            // first access.
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules for the picker-view, item and text classes, where the 40 heights match the
                // pickers' 40px itemHeight.
                return _uM("picker-view" to _pS(_uM("width" to "100%", "height" to 140)), "item" to _pS(_uM("height" to 40)), "text" to _pS(_uM("lineHeight" to "40px", "textAlign" to "center")))
            }
    }
}
