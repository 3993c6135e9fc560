package uni.UNI500B897

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesDeviceDetailSetDeviceNameSetDeviceName : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            this.initParams()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_hx_input = resolveEasyComponent("hx-input", GenComponentsHxInputHxInputClass)
        return _cV(resolveEasyComponent("hx-modal", GenComponentsHxModalHxModalClass), _uM("title" to _ctx.`$t`("device.deviceName"), "onCancel" to _ctx.close, "onSubmit" to _ctx.submit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "uni-row aic mb10"), _uA(
                    _cV(_component_hx_input, _uM("type" to "text", "align" to "left", "modelValue" to _ctx.name, "onUpdate:modelValue" to fun(`$event`: String){
                        _ctx.name = `$event`
                    }
                    ), null, 8, _uA(
                        "modelValue",
                        "onUpdate:modelValue"
                    ))
                ))
            )
        }
        ), "_" to 1), 8, _uA(
            "title",
            "onCancel",
            "onSubmit"
        ))
    }
    open var name: String by `$data`
    open var detail: UTSJSONObject by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("name" to "", "detail" to computed<UTSJSONObject>(fun(): UTSJSONObject {
            return deviceDetail.value
        }
        ))
    }
    open var initParams = ::gen_initParams_fn
    open fun gen_initParams_fn() {
        this.name = this.detail.getString("device_name", "")
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        closeDialogPage(CloseDialogPageOptions(dialogPage = this.`$page`, animationType = "slide-out-bottom"))
    }
    open var submit = ::gen_submit_fn
    open fun gen_submit_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend submitBlock@{
            var mac = this.detail.getString("bluetooth_mac", "")
            if (mac == "") {
                console.log("获取设备MAC失败")
                return@submitBlock
            }
            var device = HXDevice(HXDeviceOptions(sn = "", bluetooth_mac = mac))
            device.detail.set("device_name", this.name)
            showLoading(ShowLoadingOptions(title = "", mask = true))
            device.update(_uA(
                "device_name"
            )).then(fun(){
                setDeviceListRefresh(true)
                deviceDetail.value["device_name"] = this.name
                this.close()
            }
            ).`finally`(fun(){
                hideLoading()
            }
            )
        }
        )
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
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
