package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesDeviceDetailSetDeviceApnSetDeviceApn : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onReady(fun() {
            this.apn = config.getString("apn") ?: ""
            this.apnAccount = config.getString("apn_account") ?: ""
            this.apnPassword = config.getString("apn_password") ?: ""
        }, __ins)
        onPageShow(fun() {}, __ins)
        onUnload(fun() {
            setCountStatus(true)
        }, __ins)
        this.`$watch`(fun(): Boolean {
            return isCurrentDevice
        }, fun() {
            if (!this.isCurrentDevice) {
                this.close()
            }
        })
    }
    override fun `$render`(): Any? = with(this) {
        val _cache = this.`$`.renderCache
        val _component_hx_input = resolveEasyComponent("hx-input", GenComponentsHxInputHxInputClass)
        val _component_hx_modal = resolveEasyComponent("hx-modal", GenComponentsHxModalHxModalClass)
        return _cV(_component_hx_modal, _uM("title" to `$t`("device.apn"), "onCancel" to close, "onSubmit" to submit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "uni-column"), _uA(
                    _cE("view", _uM("class" to "uni-row jcsb aic mt10"), _uA(
                        _cE("text", _uM("class" to "f1 fs16", "style" to _nS(_uM("color" to theme.getString("subtitle")))), "APN", 4),
                        _cV(_component_hx_input, _uM("class" to "f1", "modelValue" to apn, "onUpdate:modelValue" to fun(`$event`: String){
                            apn = `$event`
                        }), null, 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    )),
                    _cE("view", _uM("class" to "uni-row jcsb aic mt10"), _uA(
                        _cE("text", _uM("class" to "f1 fs16", "style" to _nS(_uM("color" to theme.getString("subtitle")))), _tD(`$t`("device.apn-account")), 5),
                        _cV(_component_hx_input, _uM("class" to "f1", "modelValue" to apnAccount, "onUpdate:modelValue" to fun(`$event`: String){
                            apnAccount = `$event`
                        }), null, 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    )),
                    _cE("view", _uM("class" to "uni-row jcsb mt10"), _uA(
                        _cE("text", _uM("class" to "f1 fs16 pt10", "style" to _nS(_uM("color" to theme.getString("subtitle")))), _tD(`$t`("device.apn-password")), 5),
                        _cV(_component_hx_input, _uM("class" to "f1", "modelValue" to apnPassword, "onUpdate:modelValue" to fun(`$event`: String){
                            apnPassword = `$event`
                        }), null, 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    ))
                ))
            )
        }), "_" to 1), 8, _uA(
            "title",
            "onCancel",
            "onSubmit"
        ))
    }
    open var apn: String by `$data`
    open var apnAccount: String by `$data`
    open var apnPassword: String by `$data`
    open var isCurrentDevice: Boolean by `$data`
    open var config: UTSJSONObject by `$data`
    open var theme: UTSJSONObject by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("apn" to "", "apnAccount" to "", "apnPassword" to "", "isCurrentDevice" to computed(fun(): Boolean {
            return uni.UNI500B897.isCurrentDevice.value
        }), "config" to computed(fun(): UTSJSONObject {
            return deviceConfig.value
        }), "theme" to computed(fun(): UTSJSONObject {
            return currentTheme.value
        }))
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        `$off`(DeviceCMD.disconnect, null)
        closeDialogPage(CloseDialogPageOptions(this.`$page`, "slide-out-bottom"))
    }
    open var submit = ::gen_submit_fn
    open fun gen_submit_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val params = _uO("apn" to apn, "apnN" to apnAccount, "apnP" to apnPassword)
            showLoading(ShowLoadingOptions(title = "", mask = true))
            setCurrentBleEvent(DeviceCMD.APNSetEvent)
            val timer = this.handleCall(params)
            sendStringToBle(JSON.stringify(params)).then(fun(state: Boolean){
                if (!state) {
                    hideLoading()
                    hxToast(`$t`("msg.fail"))
                    setCurrentBleEvent("")
                    clearTimeout(timer)
                    `$off`(DeviceCMD.APNSetEvent, null)
                }
            })
        })
    }
    open var handleCall = ::gen_handleCall_fn
    open fun gen_handleCall_fn(params: UTSJSONObject): Number {
        val timer = setTimeout(fun(){
            hideLoading()
            hxToast(`$t`("msg.timeout"))
            setCurrentBleEvent("")
            `$off`(DeviceCMD.APNSetEvent, null)
        }, globalConfig.getNumber("SetTimeout") ?: 2000)
        `$once`(DeviceCMD.APNSetEvent, fun(res: UTSJSONObject){
            setCurrentBleEvent("")
            hideLoading()
            hxToast(`$t`("msg.success"))
            clearTimeout(timer)
            setDeviceConfigValue(DeviceSetOption(_uA(
                "apn",
                "apn_account",
                "apn_password"
            ), _uA(
                res.getString("apn", params.get("apn").toString_number_nullable()),
                res.getString("apnN", params.get("apnN").toString_number_nullable()),
                res.getString("apnP", params.get("apnP").toString_number_nullable())
            )))
            close()
        })
        return timer
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
