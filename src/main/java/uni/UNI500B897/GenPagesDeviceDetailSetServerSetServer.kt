package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off` as uni_off
import io.dcloud.uniapp.extapi.`$once` as uni_once
import io.dcloud.uniapp.extapi.closeDialogPage as uni_closeDialogPage
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import uni.UNI500B897.currentTheme as appCurrentTheme
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesDeviceDetailSetServerSetServer : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onReady(fun(){
            serverIp = deviceConfig.value.getString("server_ip", "")
            serverPort = deviceConfig.value.getNumber("server_port", 80).toString(10)
            serverApi = deviceConfig.value.getString("server_api", "")
        }, __ins)
        onUnload(fun(){
            uni_off(DeviceCMD.serverSetEvent, null)
        }, __ins)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        uni_closeDialogPage(CloseDialogPageOptions(this.`$page`, "slide-out-bottom"))
        setCountStatus(true)
    }
    open var validate = ::gen_validate_fn
    open fun gen_validate_fn(): Boolean {
        if (serverIp == "") {
            hxToast(`$t`("holder.server-ip"))
            return false
        }
        if (serverPort == "") {
            hxToast(`$t`("holder.server-port"))
            return false
        }
        if (serverApi == "") {
            hxToast(`$t`("holder.server-api"))
            return false
        }
        return true
    }
    open var handleCall = ::gen_handleCall_fn
    // Waits for the device's answer to the server command; returns the timeout handle.
    open fun gen_handleCall_fn(params: UTSJSONObject): Number {
        val timer = setTimeout(fun(){
            uni_hideLoading()
            hxToast(`$t`("msg.timeout"))
            setCurrentBleEvent("")
            uni_off(DeviceCMD.serverSetEvent, null)
        }, globalConfig.getNumber("SetTimeout", 2000))
        uni_once(DeviceCMD.serverSetEvent, fun(res: UTSJSONObject){
            setCurrentBleEvent("")
            uni_hideLoading()
            hxToast(`$t`("msg.success"))
            clearTimeout(timer)
            val backupPort = params.getNumber("port", 80)
            setDeviceConfigValue(DeviceSetOption(_uA("server_ip", "server_port", "server_api"), _uA(res.getString("addr", params["addr"].toString_number_nullable()), res.getNumber("port", backupPort), res.getString("api", params["api"].toString_number_nullable()))))
            close()
        })
        return timer
    }
    open var submit = ::gen_submit_fn
    open fun gen_submit_fn() {
        if (!validate()) {
            return
        }
        var api = serverApi
        if ((api.length > 0) && (api[0].toString() != "/")) {
            api = "/" + api
        }
        val params = _uO("addr" to serverIp, "port" to parseInt(serverPort), "api" to api)
        uni_showLoading(ShowLoadingOptions(""))
        setCurrentBleEvent(DeviceCMD.serverSetEvent)
        val serverSetT = handleCall(params)
        sendStringToBle(JSON.stringify(params)).then(fun(r: Boolean){
            if (!r) {
                uni_hideLoading()
                clearTimeout(serverSetT)
                hxToast(`$t`("msg.fail"))
                setCurrentBleEvent("")
                uni_off(DeviceCMD.serverSetEvent, null)
            }
        })
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_hx_input = resolveEasyComponent("hx-input", GenComponentsHxInputHxInputClass)
        val _component_hx_textarea = resolveEasyComponent("hx-textarea", GenComponentsHxTextareaHxTextareaClass)
        val _component_hx_modal = resolveEasyComponent("hx-modal", GenComponentsHxModalHxModalClass)
        return _cV(_component_hx_modal, _uM("title" to `$t`("device.server"), "ok-text" to `$t`("button.save-test"), "onCancel" to close, "onSubmit" to submit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", null, _uA(
                    _cE("text", _uM("class" to "fs14 col-err"), "※" + _tD(`$t`("msg.server-msg")), 1)
                )),
                _cE("view", _uM("class" to "uni-column mt10"), _uA(
                    _cE("view", _uM("class" to "uni-row jcsb aic mt10"), _uA(
                        _cE("text", _uM("class" to "f1 fs16", "style" to _nS(_uM("color" to currentTheme.get("subtitle")))), _tD(`$t`("device.server-ip")), 5),
                        _cV(_component_hx_input, _uM("class" to "f1", "modelValue" to serverIp, "onUpdate:modelValue" to fun(`$event`: String){
                            serverIp = `$event`
                        }), null, 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    )),
                    _cE("view", _uM("class" to "uni-row jcsb aic mt10"), _uA(
                        _cE("text", _uM("class" to "f1 fs16", "style" to _nS(_uM("color" to currentTheme.get("subtitle")))), _tD(`$t`("device.server-port")), 5),
                        _cV(_component_hx_input, _uM("class" to "f1", "type" to "number", "modelValue" to serverPort, "onUpdate:modelValue" to fun(`$event`: String){
                            serverPort = `$event`
                        }), null, 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    )),
                    _cE("view", _uM("class" to "uni-row jcsb mt10"), _uA(
                        _cE("text", _uM("class" to "f1 fs16 pt10", "style" to _nS(_uM("color" to currentTheme.get("subtitle")))), _tD(`$t`("device.server-api")), 5),
                        _cV(_component_hx_textarea, _uM("class" to "f1", "modelValue" to serverApi, "onUpdate:modelValue" to fun(`$event`: String){
                            serverApi = `$event`
                        }, "holder" to apiHolder), null, 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue",
                            "holder"
                        ))
                    ))
                ))
            )
        }
        ), "_" to 1), 8, _uA(
            "title",
            "ok-text",
            "onCancel",
            "onSubmit"
        ))
    }
    open var serverIp: String by `$data`
    open var serverPort: String by `$data`
    open var serverApi: String by `$data`
    open var apiHolder: String by `$data`
    open var currentTheme: UTSJSONObject by `$data`
    override fun data(): Map<String, Any?> {
        return _uM(
            "serverIp" to "",
            "serverPort" to "80",
            "serverApi" to "",
            "apiHolder" to computed(fun(): String {
                return `$t`("holder.input") + ", " + `$t`("holder.example", object : UTSJSONObject() {
                    var msg = "/api/test/data"
                })
            }
            ),
            "currentTheme" to computed(fun(): UTSJSONObject {
                return appCurrentTheme.value
            }
            )
        )
    }
}
