/*
 * Runs one BLE fault check each time detect is called. It marks detectedFaultEvent as current,
 * sends detectedFaultCmd, and waits for whichever comes first: the reply event, a timeout or a
 * failed send. Every path hides the loading mask and resets the current event to "". The reply
 * fills faults and sets detected, which the modal renders. onUnload removes any listener still
 * waiting.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$once`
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
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Fault detection dialog: asks the device `{"errInfo":"get"}` on open and on "detect again". The
 * reply `{"errInfo":[codes]}` lists fault codes, shown as `err.e<code>`; none shows
 * `msg.detected-success`.
 */
open class GenPagesDeviceDetailDetectionFaultDetectionFault : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // The first check starts on its own when the page is ready, and later checks come from the
        // modal's submit.
        onReady(fun(){
            this.detect()
        }, __ins)
        onUnload(fun(){
            // Besides calling setCountStatus(true), this drops any pending listener on
            // detectedFaultEvent, so a late reply cannot update a closed page.
            setCountStatus(true)
            `$off`(DeviceCMD.detectedFaultEvent, null)
        }, __ins)
    }
    open var faults: UTSArray<String> by `$data`
    open var detected: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        // detected starts false, so neither the success text nor any fault shows before the first
        // reply.
        return _uM("faults" to UTSArray<String>(), "detected" to false)
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        // Closes this dialog page with the slide-out-bottom animation; it is wired to the modal's
        // cancel.
        closeDialogPage(CloseDialogPageOptions(this.`$page`, "slide-out-bottom"))
    }
    open var detect = ::gen_detect_fn
    open fun gen_detect_fn() {
        // faults is not cleared here, so the previous list stays visible until the new reply
        // replaces it, while the success text hides at once.
        this.detected = false
        showLoading(ShowLoadingOptions(title = "", mask = true))
        setCurrentBleEvent(DeviceCMD.detectedFaultEvent)
        // On timeout, after globalConfig SetTimeout or 2000 ms, this shows msg.timeout and removes
        // the pending once listener, so a later reply is ignored.
        val timer = setTimeout(fun(){
            hideLoading()
            hxToast(`$t`("msg.timeout"))
            setCurrentBleEvent("")
            `$off`(DeviceCMD.detectedFaultEvent, null)
        }, globalConfig.getNumber("SetTimeout", 2000))
        `$once`(DeviceCMD.detectedFaultEvent, fun(res: UTSJSONObject){
            clearTimeout(timer)
            hideLoading()
            setCurrentBleEvent("")
            // For example, errInfo [3, 12] gives ["err.e3", "err.e12"]. A missing errInfo gives an
            // empty list, which the render shows as msg.detected-success.
            this.faults = UTSArray.from((res.getArray<Any>("errInfo") ?: UTSArray()).map { "err.e" + (it as Number).toInt() })
            this.detected = true
        })
        // A false result means the command did not go out, so the timer is cancelled and the
        // listener removed as on timeout, but with msg.fail.
        sendStringToBle(DeviceCMD.detectedFaultCmd()).then(fun(res: Boolean){
            if (!res) {
                clearTimeout(timer)
                hideLoading()
                hxToast(`$t`("msg.fail"))
                setCurrentBleEvent("")
                `$off`(DeviceCMD.detectedFaultEvent, null)
            }
        })
    }
    override fun `$render`(): Any? {
        val _component_hx_modal = resolveEasyComponent("hx-modal", GenComponentsHxModalHxModalClass)
        return _cV(_component_hx_modal, _uM("title" to `$t`("device.detected-fault"), "okText" to `$t`("button.detected-again"), "onCancel" to this.close, "onSubmit" to this.detect), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                if (this.detected && this.faults.length == 0) {
                    _cE("text", _uM("class" to "fs16 tac"), _tD(`$t`("msg.detected-success")), 1)
                } else {
                    _cC("v-if", true)
                },
                _cE(Fragment, null, RenderHelpers.renderList(this.faults, fun(key, index, __index, _cached): Any {
                    // Each code is shown as its translated text, keyed by position.
                    return _cE("text", _uM("key" to index, "class" to "fs16 col-err mt10"), _tD(`$t`(key)), 1)
                }), 128)
            )
        }), "_" to 1), 8, _uA("title", "okText", "onCancel", "onSubmit"))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
