package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

private var timer: Number = 0
open class GenPagesDeviceDetailSetDeviceWifiSetDeviceWifi : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onReady(fun() {
            wifiName = (deviceConfig).value.getString("wifi_name", "")
            wifiPass = (deviceConfig).value.getString("wifi_password", "")
            wifiEnc = 0
        }
        , __ins)
        onUnload(fun(){
            setCountStatus(true)
            `$off`(DeviceCMD.wifiSetEvent, null)
            `$off`(DeviceCMD.signalEvent, null)
            `$off`(DeviceCMD.wifiScanEvent, null)
        }
        , __ins)
        onPageHide(fun(){
            `$off`(DeviceCMD.wifiSetEvent, null)
            `$off`(DeviceCMD.signalEvent, null)
            `$off`(DeviceCMD.wifiScanEvent, null)
        }
        , __ins)
        // Block the back action while a request is in progress
        onBackPress(fun(_: OnBackPressOptions): Boolean? {
            return this.loading
        }
        , __ins)
    }
    open var encryptionList: UTSArray<String> by `$data`
    open var wifiName: String by `$data`
    open var wifiPass: String by `$data`
    open var wifiEnc: Number by `$data`
    open var loading: Boolean by `$data`
    open var currentTheme: UTSJSONObject by `$data`
    open var showPop = ::gen_showPop_fn
    open fun gen_showPop_fn(isSearch: Boolean) {
        (this.`$refs`["selectRef"] as VueComponent).`$callMethod`("showPop", isSearch)
    }
    open var wifiChange = ::gen_wifiChange_fn
    open fun gen_wifiChange_fn(name: String) {
        this.wifiName = name
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        closeDialogPage(CloseDialogPageOptions(this.`$page`, "slide-out-bottom"))
    }
    open var validate = ::gen_validate_fn
    open fun gen_validate_fn(): Boolean {
        if (wifiName == "") {
            hxToast(`$t`("holder.wifi-name"))
            return false
        }
        return true
    }
    open var handleCall = ::gen_handleCall_fn
    open fun gen_handleCall_fn(params: UTSJSONObject) {
        // Give up when the device does not answer within the configured time
        timer = setTimeout(fun(){
            hideLoading()
            loading = false
            hxToast(`$t`("msg.timeout"))
            setCurrentBleEvent("")
            `$off`(DeviceCMD.wifiSetEvent, null)
            `$off`(DeviceCMD.signalEvent, null)
        }
        , globalConfig.getNumber("WiFiTimeout", 1000 * 30))
        `$once`(DeviceCMD.signalEvent, fun(res: UTSJSONObject){
            loading = false
            hideLoading()
            val rssi = res.get("rssi") as Number
            if (!numberEquals(timer, 0)) {
                clearTimeout(timer)
            }
            // A signal of -100 or lower counts as a failed connection
            if (rssi <= -100) {
                setCurrentBleEvent("")
                hxToast(`$t`("msg.connect-fail"))
            } else {
                hxToast(`$t`("msg.connect-success"))
                setCurrentBleEvent(DeviceCMD.infoEvent)
                sendStringToBle(DeviceCMD.infoCmd)
                this.close()
            }
        }
        )
        `$once`(DeviceCMD.wifiSetEvent, fun(res: UTSJSONObject){
            showLoading(ShowLoadingOptions(`$t`("device.connecting"), true))
            setDeviceConfigValue(DeviceSetOption(_uA("wifi_name", "wifi_password", "wifi_encryption"), _uA(params.get("wifiName").toString_number_nullable(), params.get("wifiPass").toString_number_nullable(), params.get("wifiEnc").toString_number_nullable())))
        }
        )
    }
    open var submit = ::gen_submit_fn
    open fun gen_submit_fn() {
        if (!this.validate()) {
            return
        }
        val submitData = _uO("wifiName" to this.wifiName, "wifiPass" to this.wifiPass, "wifiEnc" to this.encryptionList[this.wifiEnc])
        showLoading(ShowLoadingOptions("", true))
        this.loading = true
        setCurrentBleEvent(DeviceCMD.wifiSetEvent)
        this.handleCall(submitData)
        sendStringToBle(JSON.stringify(submitData)).then(fun(success: Boolean){
            if (success == false) {
                if (!numberEquals(timer, 0)) {
                    clearTimeout(timer)
                }
                hideLoading()
                this.loading = false
                hxToast(`$t`("msg.fail"))
                setCurrentBleEvent("")
                `$off`(DeviceCMD.wifiSetEvent, null)
                `$off`(DeviceCMD.signalEvent, null)
            }
        }
        )
    }
    open override fun data(): Map<String, Any?> {
        return _uM("encryptionList" to _uA(
            "WPA2_AES_PSK"
        ), "wifiName" to "", "wifiPass" to "", "wifiEnc" to 0, "loading" to false, "currentTheme" to computed(fun(): UTSJSONObject {
            return uni.UNI500B897.currentTheme.value
        }
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesDeviceDetailSetDeviceWifiSetDeviceWifi.styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
        get() {
            return _uM("wifi-name" to _pS(_uM("height" to 44, "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "lineHeight" to "44px", "backgroundColor" to "#f7f7f7", "textAlign" to "right", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "load-box" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.25)")))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM("selectWifi" to GenPagesDeviceDetailSelectWifiSelectWifiClass, "setDeviceIpComp" to GenPagesDeviceDetailSetDeviceIpSetDeviceIpCompClass)
    }
    open override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
        val _component_hx_input = resolveEasyComponent("hx-input", GenComponentsHxInputHxInputClass)
        val _component_setDeviceIpComp = resolveComponent("setDeviceIpComp")
        val _component_selectWifi = resolveComponent("selectWifi")
        return _cV(resolveEasyComponent("hx-modal", GenComponentsHxModalHxModalClass), _uM("hide-ok" to true, "title" to `$t`("device.wifi"), "onCancel" to this.close), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "uni-column"), _uA(
                    _cE("view", _uM("class" to "uni-row jcsb aic mt10"), _uA(
                        _cE("text", _uM("class" to "f1")),
                        _cV(_component_l_button, _uM("type" to "primary", "shape" to "round", "size" to "small", "onClick" to fun(){
                            this.showPop(true)
                        }
                        ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(`$t`("button.search-wifi"))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "uni-row jcsb aic mt10"), _uA(
                        _cE("text", _uM("class" to "f1 fs16", "style" to _nS(_uM("color" to currentTheme.getString("subtitle")))), "WIFI", 4),
                        _cE("text", _uM("class" to "wifi-name f1 fs14 t", "style" to _nS(_uM("color" to if (wifiName == "") {
                            currentTheme.getString("holder")
                        } else {
                            currentTheme.getString("title")
                        }
                        )), "onClick" to fun(){
                            this.showPop(false)
                        }
                        ), _tD(if (wifiName == "") {
                            `$t`("holder.select")
                        } else {
                            wifiName
                        }
                        ), 13, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "uni-row jcsb aic mt10"), _uA(
                        _cE("text", _uM("class" to "f1 fs16", "style" to _nS(_uM("color" to currentTheme.getString("subtitle")))), _tD(`$t`("device.wifi-pass")), 5),
                        _cV(_component_hx_input, _uM("class" to "f1", "modelValue" to wifiPass, "onUpdate:modelValue" to fun(`$event`: String){
                            wifiPass = `$event`
                        }
                        ), null, 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    )),
                    _cE("view", _uM("class" to "uni-row mt10"), _uA(
                        _cV(_component_l_button, _uM("class" to "f1", "shape" to "round", "type" to "primary", "onClick" to this.submit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(`$t`("button.connect"))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "onClick"
                        ))
                    ))
                )),
                _cE("view", _uM("class" to "mt30"), _uA(
                    _cE("text", _uM("class" to "fs18"), _tD(`$t`("device.ip-set")), 1)
                )),
                _cV(_component_setDeviceIpComp, _uM("class" to "mt10")),
                _cV(_component_selectWifi, _uM("ref" to "selectRef", "onChange" to wifiChange), null, 8, _uA(
                    "onChange"
                ))
            )
        }
        ), "_" to 1), 8, _uA(
            "title",
            "onCancel"
        ))
    }
}
