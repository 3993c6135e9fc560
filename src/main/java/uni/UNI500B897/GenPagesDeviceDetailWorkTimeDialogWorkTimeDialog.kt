package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$once` as uni__once
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesDeviceDetailWorkTimeDialogWorkTimeDialog : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onReady(fun(){
            this.initTimes()
        }, __ins)
        onUnload(fun(){
            uni__off(DeviceCMD.workTimeEvent, null)
            setCountStatus(true)
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_l_date_time_picker = resolveEasyComponent("l-date-time-picker", GenUniModulesLimeDateTimePickerComponentsLDateTimePickerLDateTimePickerClass)
        val _component_hx_modal = resolveEasyComponent("hx-modal", GenComponentsHxModalHxModalClass)
        return _cV(_component_hx_modal, _uM("title" to this.`$t`("device.workTime"), "onCancel" to this.close, "onSubmit" to this.submit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", null, _uA(
                    _cE("text", _uM("class" to "fs14 col-err"), "\u203b" + _tD(_ctx.`$t`("msg.worktime-desc")), 1)
                )),
                _cE("view", _uM("class" to "uni-row aic mb10 mt10"), _uA(
                    _cE("text", _uM("class" to "f1 tac"), _tD(_ctx.`$t`("holder.start-time")), 1),
                    _cE("text", null, "\u00a0"),
                    _cE("text", _uM("class" to "f1 tac"), _tD(_ctx.`$t`("holder.end-time")), 1)
                )),
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.timeList, fun(data, __key, __index, _cached): VNode {
                    return _cE("view", _uM("class" to "uni-row aic", "key" to data.id), _uA(
                        _cV(_component_l_date_time_picker, _uM("class" to "f1", "itemHeight" to "40px", "groupHeight" to "160px", "mode" to 24, "modelValue" to data.start, "onUpdate:modelValue" to fun(`$event`: String){
                            data.start = `$event`
                        }
                        , "format" to "HH:mm", "renderLabel" to _ctx.renderLabel), null, 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue",
                            "renderLabel"
                        )),
                        _cE("text", null, " ~ "),
                        _cV(_component_l_date_time_picker, _uM("class" to "f1", "itemHeight" to "40px", "groupHeight" to "160px", "mode" to 24, "modelValue" to data.end, "onUpdate:modelValue" to fun(`$event`: String){
                            data.end = `$event`
                        }
                        , "format" to "HH:mm", "renderLabel" to _ctx.renderLabel), null, 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue",
                            "renderLabel"
                        ))
                    ))
                }
                ), 128)
            )
        }
        ), "_" to 1), 8, _uA(
            "title",
            "onCancel",
            "onSubmit"
        ))
    }
    open var timeList: UTSArray<TimeItem> by `$data`
    open var config: UTSJSONObject by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("timeList" to UTSArray<TimeItem>(), "config" to computed<UTSJSONObject>(fun(): UTSJSONObject {
            return deviceConfig.value
        }
        ))
    }
    open var addTime = ::gen_addTime_fn
    open fun gen_addTime_fn() {
        try {
            this.timeList.push(TimeItem(Math.random() * Date.now() / 1000, "", ""))
        }
         catch (e: UniError) {
            console.log(e)
        }
    }
    open var initTimes = ::gen_initTimes_fn
    open fun gen_initTimes_fn() {
        console.log(deviceConfig.value)
        if (deviceConfig.value["start_time"] == "") {
            this.timeList = UTSArray<TimeItem>()
            this.addTime()
            return
        }
        val open = deviceConfig.value["start_time"] as String
        val openList = open.split(",")
        val close = deviceConfig.value["end_time"] as String
        val closeList = close.split(",")
        this.timeList = openList.map(fun(item: String, index: Number): TimeItem {
            return TimeItem(Math.random() * Date.now(), start = hhmmAddColon(item), end = hhmmAddColon(closeList[index]))
        }
        )
    }
    open var renderLabel = ::gen_renderLabel_fn
    open fun gen_renderLabel_fn(@Suppress("UNUSED_PARAMETER") name: Any, value: String): String {
        return value.padStart(2, "0")
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        closeDialogPage(CloseDialogPageOptions(this.`$page`, "slide-out-bottom"))
    }
    open var saveToDb = ::gen_saveToDb_fn
    open fun gen_saveToDb_fn(res: UTSJSONObject, params: UTSJSONObject) {
        setDeviceConfigValue(DeviceSetOption(_uA(
            "start_time",
            "end_time"
        ), _uA(
            res.getString("open", params["open"].toString_number_nullable()),
            res.getString("close", params["close"].toString_number_nullable())
        )))
    }
    open var handleCall = ::gen_handleCall_fn
    open fun gen_handleCall_fn(params: UTSJSONObject): Number {
        val timer = setTimeout(fun() {
            hideLoading()
            hxToast(this.`$t`("msg.timeout"))
            setCurrentBleEvent("")
            uni__off(DeviceCMD.workTimeEvent, null)
        }
        , globalConfig.getNumber("SetTimeout", 2000))
        uni__once(DeviceCMD.workTimeEvent, fun(res: UTSJSONObject){
            setCurrentBleEvent("")
            hideLoading()
            hxToast(this.`$t`("msg.success"))
            clearTimeout(timer)
            this.saveToDb(res, params)
            this.close()
        }
        )
        return timer
    }
    open var submit = ::gen_submit_fn
    open fun gen_submit_fn() {
        if (numberEquals(this.timeList.length, 0)) {
            return
        }
        val params = _uO("open" to this.timeList[0].start.replace(":", ""), "close" to this.timeList[0].end.replace(":", ""))
        showLoading(ShowLoadingOptions(title = ""))
        setCurrentBleEvent(DeviceCMD.workTimeEvent)
        val timer = this.handleCall(params)
        sendStringToBle(JSON.stringify(params)).then(fun(result: Boolean) {
            if (!result) {
                clearTimeout(timer)
                hideLoading()
                hxToast(this.`$t`("msg.fail"))
                setCurrentBleEvent("")
                uni__off(DeviceCMD.workTimeEvent, null)
            }
        }
        )
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any?>()
        var props: Map<String, Map<String, Any?>> = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray(), _uA(GenApp.styles))
        }
    }
}
