/*
 * Keeps the last Wi-Fi scan result in list and shows it only while show is true. showPop opens the
 * list and scans when asked to or when nothing is cached. scan runs the same steps of loading
 * mask, current event, timeout and once listener, then sends scanWifiCmd. select hides the list
 * and hands the chosen name to the parent.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * The Wi-Fi list of the Wi-Fi dialog. showPop(true) asks the device for the networks it hears
 * (`{"scanWIFI":"get"}`, reply `{"scanWIFI":["ssid",...]}`); showPop(false) shows the last list,
 * scanning when there is none. Picking a network emits change(name) and hides the list.
 */
open class GenPagesDeviceDetailSelectWifiSelectWifi : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var list: UTSArray<String> by `$data`
    open var show: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("list" to UTSArray<String>(), "show" to false)
    }
    open var showPop = ::gen_showPop_fn
    /**
     * For example, showPop(false) with 4 cached names just shows them. showPop(true), or an empty
     * list, also starts a scan, and the old names stay on screen meanwhile.
     */
    open fun gen_showPop_fn(isSearch: Boolean) {
        this.show = true
        if (isSearch || this.list.length == 0) {
            this.scan()
        }
    }
    open var scan = ::gen_scan_fn
    open fun gen_scan_fn() {
        showLoading(ShowLoadingOptions(title = "", mask = true))
        setCurrentBleEvent(DeviceCMD.wifiScanEvent)
        // After globalConfig WiFiTimeout or 30000 ms, this hides the mask, shows msg.timeout and
        // removes the once listener so a late reply is dropped; list keeps its old names.
        val timer = setTimeout(fun(){
            hideLoading()
            hxToast(`$t`("msg.timeout"))
            setCurrentBleEvent("")
            `$off`(DeviceCMD.wifiScanEvent, null)
        }, globalConfig.getNumber("WiFiTimeout", 30000))
        `$once`(DeviceCMD.wifiScanEvent, fun(res: UTSJSONObject){
            clearTimeout(timer)
            hideLoading()
            setCurrentBleEvent("")
            // Each entry is turned into a string, and a reply without scanWIFI empties the list.
            // Duplicate names stay as separate rows.
            this.list = UTSArray.from((res.getArray<Any>("scanWIFI") ?: UTSArray()).map { it.toString() })
        })
        // On a failed send the cleanup matches the timeout path but shows msg.fail.
        sendStringToBle(DeviceCMD.scanWifiCmd).then(fun(res: Boolean){
            if (!res) {
                clearTimeout(timer)
                hideLoading()
                hxToast(`$t`("msg.fail"))
                setCurrentBleEvent("")
                `$off`(DeviceCMD.wifiScanEvent, null)
            }
        })
    }
    open var select = ::gen_select_fn
    open fun gen_select_fn(name: String) {
        // The list is hidden before "change" is emitted, so the parent receives the choice with
        // the list already closed.
        this.show = false
        this.`$emit`("change", name)
    }
    override fun `$render`(): Any? {
        if (!this.show) {
            // While hidden, none of the list is rendered, but list is kept for the next showPop.
            return _cC("v-if", true)
        }
        // The header counts the names through msg.wifi-count, with count set to list.length; close
        // hides the list without emitting.
        return _cE("view", _uM("class" to "mt10"), _uA(
            _cE("view", _uM("class" to "uni-row jcsb aic"), _uA(
                _cE("text", _uM("class" to "f1 fs14"), _tD(`$t`("msg.wifi-count", _uO("count" to this.list.length))), 1),
                _cE("text", _uM("class" to "fs14", "onClick" to fun(){ this.show = false }), _tD(`$t`("button.close")), 9, _uA("onClick"))
            )),
            _cE(Fragment, null, RenderHelpers.renderList(this.list, fun(name, index, __index, _cached): Any {
                return _cE("text", _uM("key" to index, "class" to "fs16 mt10", "onClick" to fun(){ this.select(name) }), _tD(name), 9, _uA("onClick"))
            }), 128)
        ))
    }
    companion object {
        var name = "selectWifi"
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM("change" to null)
        var props = _nP(_uM())
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
