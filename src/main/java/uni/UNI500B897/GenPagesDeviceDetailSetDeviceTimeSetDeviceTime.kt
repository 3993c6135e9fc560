package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.padStart
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

private var timer: Number = 0
open class GenPagesDeviceDetailSetDeviceTimeSetDeviceTime : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageHide(fun(){
            `$off`(DeviceCMD.setDeviceTimeEvent, null)
        }
        , __ins)
        onUnload(fun(){
            setCountStatus(true)
            `$off`(DeviceCMD.setDeviceTimeEvent, null)
        }
        , __ins)
    }
    open var defaultThemeColor: Any? by `$data`
    open var value: Any? by `$data`
    open var themeColor: String by `$data`
    open var currentTheme: UTSJSONObject by `$data`
    open var close = ::gen_close_fn
    open var renderLabel = ::gen_renderLabel_fn
    open var handleCall = ::gen_handleCall_fn
    open var submit = ::gen_submit_fn
    open var syncPhone = ::gen_syncPhone_fn
    override fun `$render`(): Any? {
        val _ctx = this
        this.`$`.renderCache
        val _component_l_date_time_picker = resolveEasyComponent("l-date-time-picker", GenUniModulesLimeDateTimePickerComponentsLDateTimePickerLDateTimePickerClass)
        val _component_hx_modal = resolveEasyComponent("hx-modal", GenComponentsHxModalHxModalClass)
        return _cV(_component_hx_modal, _uM("title" to _ctx.`$t`("device.deviceTime"), "onCancel" to _ctx.close, "onSubmit" to _ctx.submit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "uni-row jce"), _uA(
                    _cE("text", _uM("style" to _nS(_uM("color" to _ctx.themeColor)), "onClick" to _ctx.syncPhone), _tD(_ctx.`$t`("button.time-sycn-phone")), 13, _uA(
                        "onClick"
                    ))
                )),
                _cE("view", _uM("class" to "uni-row mt10", "style" to _nS(_uM("padding" to "0 10px"))), _uA(
                    _cE("text", _uM("class" to "f1 tac"), _tD(_ctx.`$t`("time.year")), 1),
                    _cE("text", _uM("class" to "f1 tac"), _tD(_ctx.`$t`("time.month")), 1),
                    _cE("text", _uM("class" to "f1 tac"), _tD(_ctx.`$t`("time.day")), 1),
                    _cE("text", _uM("class" to "f1 tac"), _tD(_ctx.`$t`("time.hour")), 1),
                    _cE("text", _uM("class" to "f1 tac"), _tD(_ctx.`$t`("time.min")), 1),
                    _cE("text", _uM("class" to "f1 tac"), _tD(_ctx.`$t`("time.sec")), 1)
                ), 4),
                _cV(_component_l_date_time_picker, _uM("class" to "mt20", "mode" to 63, "modelValue" to _ctx.value, "onUpdate:modelValue" to fun(`$event`: String){
                    _ctx.value = `$event`
                }
                , "format" to "YYYY-MM-DD HH:mm:ss", "renderLabel" to _ctx.renderLabel), null, 8, _uA(
                    "modelValue",
                    "onUpdate:modelValue",
                    "renderLabel"
                ))
            )
        }
), "_" to 1), 8, _uA(
            "title",
            "onCancel",
            "onSubmit"
        ))
    }
    override fun data(): Map<String, Any?> {
        return _uM("defaultThemeColor" to uni.UNI500B897.defaultThemeColor, "value" to dayuts().format("YYYY-MM-DD HH:mm:ss"), "themeColor" to computed(fun(): String {
            return currentTheme.getString("theme", uni.UNI500B897.defaultThemeColor)
        }
        ), "currentTheme" to computed(fun(): UTSJSONObject {
            return uni.UNI500B897.currentTheme.value
        }
        ))
    }
    open fun gen_close_fn() {
        closeDialogPage(CloseDialogPageOptions(this.`$page`, "slide-out-bottom"))
    }
    open fun gen_renderLabel_fn(label: String, value: String): String {
        return value.padStart(2, "0")
    }
    open fun gen_handleCall_fn() {
        var _this = this
        // Give up with a timeout message if the device does not answer in time
        timer = setTimeout(fun(){
            hideLoading()
            hxToast(_this.`$t`("msg.timeout"))
            setCurrentBleEvent("")
            `$off`(DeviceCMD.setDeviceTimeEvent, null)
        }
        , globalConfig.getNumber("SetTimeout", 2000))
        `$once`(DeviceCMD.setDeviceTimeEvent, fun(res: UTSJSONObject){
            setCurrentBleEvent("")
            clearTimeout(timer)
            hideLoading()
            hxToast(_this.`$t`("msg.success"))
            _this.close()
            var time = (_this.value as String).replace(UTSRegExp("\\-|\\:|\\s", "g"), "")
            val formatTime = deviceTimeFormat(res.getString("time", time))
            setDeviceTimer(Date(formatTime).getTime())
        }
        )
    }
    open fun gen_submit_fn() {
        var _this = this
        if (_this.value == "") {
            return
        }
        // Strip the date and time separators before sending to the device
        var time = (_this.value as String).replace(UTSRegExp("\\-|\\:|\\s", "g"), "")
        val params = object : UTSJSONObject() {
            var time = time
        }
        showLoading(ShowLoadingOptions(title = "", mask = true))
        setCurrentBleEvent(DeviceCMD.setDeviceTimeEvent)
        _this.handleCall()
        sendStringToBle(JSON.stringify(params)).then(fun(res: Boolean){
            if (res == false) {
                clearTimeout(timer)
                hideLoading()
                hxToast(_this.`$t`("msg.fail"))
                setCurrentBleEvent("")
                `$off`(DeviceCMD.setDeviceTimeEvent, null)
            }
        }
        )
    }
    open fun gen_syncPhone_fn() {
        this.value = dayuts().format("YYYY-MM-DD HH:mm:ss")
        this.submit()
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components = _uM<String, CreateVueComponent>()
    }
}
