package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesDeviceDetailCounterRuleCounterRule : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onLoad(fun(_: OnLoadOptions) {
            this.`$nextTick`(fun(){
                this.initParams()
                this.handleDisconnect()
            }
            )
        }
        , __ins)
        onUnload(fun(){
            setCountStatus(true)
            `$off`(DeviceCMD.counterRuleEvent, null)
        }
        , __ins)
        onPageHide(fun(){
            `$off`(DeviceCMD.counterRuleEvent, null)
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_hx_select = resolveEasyComponent("hx-select", GenComponentsHxSelectHxSelectClass)
        with(this) {
            return _cV(resolveEasyComponent("hx-modal", GenComponentsHxModalHxModalClass), _uM("title" to `$t`("device.rule"), "onCancel" to _ctx.close, "onSubmit" to _ctx.submit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "uni-row jcsb aic mt10"), _uA(
                        _cE("text", _uM("class" to "f1"), _tD(_ctx.`$t`("device.direction")), 1),
                        _cV(_component_hx_select, _uM("class" to "f1", "modelValue" to _ctx.direct, "onUpdate:modelValue" to fun(`$event`: Number){
                            _ctx.direct = `$event`
                        }
                        , "list" to _ctx.directionNames), null, 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue",
                            "list"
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
    }
    open var record: Number by `$data`
    open var direct: Number by `$data`
    open var directionNames: UTSArray<Any> by `$data`
    open var config: UTSJSONObject by `$data`
    override fun data(): Map<String, Any> {
        return _uM("record" to 1, "direct" to 0, "directionNames" to computed(fun(): UTSArray<Any> {
            return directionOptions.map(fun(item: UTSJSONObject): Any {
                return this.`$t`(item["label"] as String)
            }
            )
        }
        ), "config" to computed(fun(): UTSJSONObject {
            return deviceConfig.value
        }
        ))
    }
    open fun gen_handleDisconnect_fn() {
        `$once`(DeviceCMD.disconnect, fun(){
            this.close()
        }
        )
    }
    open var handleDisconnect = ::gen_handleDisconnect_fn
    open fun gen_initParams_fn() {
        val dir = this.config.getString("count_direction", "twoWay")
        this.direct = directionOptions.findIndex(fun(item: UTSJSONObject): Boolean {
            return dir == item["value"]
        }
        )
    }
    open var initParams = ::gen_initParams_fn
    open fun gen_close_fn() {
        `$off`(DeviceCMD.disconnect, null)
        closeDialogPage(CloseDialogPageOptions(this.`$page`, "slide-out-bottom"))
    }
    open var close = ::gen_close_fn
    open fun gen_submit_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (numberEquals(this.direct, -1)) {
                hxToast(this.`$t`("holder.select"))
                return@w
            }
            val params = _uO("dir" to directionOptions[this.direct]["value"])
            showLoading(ShowLoadingOptions(title = "", mask = true))
            var t = this.handleCall(params)
            setCurrentBleEvent(DeviceCMD.counterRuleEvent)
            sendStringToBle(JSON.stringify(params)).then(fun(res: Boolean){
                if (!res) {
                    hideLoading()
                    hxToast(this.`$t`("msg.fail"))
                    clearTimeout(t)
                    setCurrentBleEvent("")
                    `$off`(DeviceCMD.counterRuleEvent, null)
                }
            }
            )
        }
        )
    }
    open var submit = ::gen_submit_fn
    open fun gen_handleCall_fn(params: UTSJSONObject): Number {
        // Report a timeout when the device does not answer in time
        val t = setTimeout(fun() {
            hideLoading()
            hxToast(this.`$t`("msg.timeout"))
            setCurrentBleEvent("")
            `$off`(DeviceCMD.counterRuleEvent, null)
        }
        , globalConfig.getNumber("SetTimeout", 2000))
        `$once`(DeviceCMD.counterRuleEvent, fun(res: UTSJSONObject){
            setCurrentBleEvent("")
            hideLoading()
            hxToast(this.`$t`("msg.success"))
            clearTimeout(t)
            setDeviceConfigValue(DeviceSetOption(_uA<String>("count_direction"), _uA<Any>(res.getString("dir", params["dir"].toString_number_nullable()))))
            this.close()
        }
        )
        return t
    }
    open var handleCall = ::gen_handleCall_fn
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
