package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.getVm
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.toString

open class GenPagesCommonHxTimePickerHxTimePicker : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(event: OnLoadOptions){
            this.isSecond = event["second"] == "1"
            this.oldValue = (event["v"] as String).split(":")
            val arr = _uA(
                this.hours.indexOf(this.oldValue[0]),
                this.minutes.indexOf(this.oldValue[1])
            ) as UTSArray<Number>
            if (this.isSecond) {
                arr.push(this.seconds.indexOf(this.oldValue[2]))
            } else {
                arr.push(0)
            }
            this.value = arr
            this.index = event["index"] as String
            this.type = event["type"] as String
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        with(this) {
            val _cache = this.`$`.renderCache
            val _component_hx_modal = resolveEasyComponent("hx-modal", GenComponentsHxModalHxModalClass)
            val _component_picker_view_column = resolveComponent("picker-view-column")
            val _component_picker_view = resolveComponent("picker-view")
            return _cV(_component_hx_modal, _uM<String, Any?>("title" to `$t`("holder.select-time"), "onCancel" to this.cancel, "onSubmit" to this.submit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cV(_component_picker_view, _uM<String, Any?>("style" to _nS(_uM("height" to "200px")), "indicator-style" to "height: 40px;", "value" to this.value, "onChange" to this.bindChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(this.hours, fun(item, index, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "aic jcc", "style" to _nS(_uM("height" to "40px")), "key" to index), _uA(
                                            _cE("text", null, _tD(item), 1)
                                        ), 4)
                                    }
                                    ), 128)
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(this.minutes, fun(item, index, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "aic jcc", "style" to _nS(_uM("height" to "40px")), "key" to index), _uA(
                                            _cE("text", null, _tD(item), 1)
                                        ), 4)
                                    }
                                    ), 128)
                                )
                            }
                            ), "_" to 1)),
                            withDirectives(_cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(this.minutes, fun(item, index, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "aic jcc", "style" to _nS(_uM("height" to "40px")), "key" to index), _uA(
                                            _cE("text", null, _tD(item), 1)
                                        ), 4)
                                    }
                                    ), 128)
                                )
                            }
                            ), "_" to 1), 512), _uA(
                                _uA(vShow, this.isSecond)
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "style",
                        "value",
                        "onChange"
                    ))
                )
            }
            ), "_" to 1), 8, _uA(
                "title",
                "onCancel",
                "onSubmit"
            ))
        }
    }
    open var hours: UTSArray<String> by `$data`
    open var minutes: UTSArray<String> by `$data`
    open var seconds: UTSArray<String> by `$data`
    open var isSecond: Boolean by `$data`
    open var value: UTSArray<Number> by `$data`
    open var oldValue: UTSArray<String> by `$data`
    open var index: String by `$data`
    open var type: String by `$data`
    open var currentValue: String by `$data`
    override fun data(): Map<String, Any?> {
        val hours = UTSArray<String>()
        val minutes = UTSArray<String>()
        val seconds = UTSArray<String>()
        try {
            var i: Number = 0
            while(i < 24){
                hours.push(if (i < 10) {
                    "0" + i.toString(10)
                } else {
                    i.toString(10)
                }
                )
                i++
            }
            i = 0
            while(i < 60){
                minutes.push(if (i < 10) {
                    "0" + i.toString(10)
                } else {
                    i.toString(10)
                }
                )
                i++
            }
            i = 0
            while(i < 60){
                seconds.push(if (i < 10) {
                    "0" + i.toString(10)
                } else {
                    i.toString(10)
                }
                )
                i++
            }
        }
         catch (e: UniError) {
            console.log("_seconds", e)
        }
        return _uM("hours" to hours, "minutes" to minutes, "seconds" to seconds, "isSecond" to false, "value" to _uA(
            0,
            0,
            0
        ), "oldValue" to _uA<String>(), "index" to "", "type" to "", "currentValue" to computed(fun(): String {
            return "" + this.hours[this.value[0]] + ":" + this.minutes[this.value[1]] + (if (this.isSecond) ":" + this.seconds[this.value[2]] else "")
        }
        ))
    }
    open var bindChange = ::gen_bindChange_fn
    open fun gen_bindChange_fn(@Suppress("UNUSED_PARAMETER") event: UniPickerViewChangeEvent) {
        this.value = event.detail.value
    }
    open var cancel = ::gen_cancel_fn
    open fun gen_cancel_fn() {
        closeDialogPage(CloseDialogPageOptions(this.`$page`, animationType = "slide-out-bottom"))
    }
    open var submit = ::gen_submit_fn
    open fun gen_submit_fn() {
        val parentPage = this.`$page`.getParentPage()
        if (parentPage != null) {
            val pages = parentPage.getDialogPages()
            val len: Number = if (UTSArray.isArray(pages)) {
                pages.length
            } else {
                0
            }
            try {
                var i: Number = 0
                while(i < len){
                    val _page = pages[i]
                    // the dialog page just below this picker receives the chosen time
                    if (numberEquals(i, len - 2)) {
                        getVm(_page)?.`$callMethod`("setTime", this.index, this.type, this.currentValue)
                    }
                    i++
                }
            }
             catch (e: UniError) {
                console.log("submit", e)
            }
        }
        this.cancel()
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
