/*
 * Provides the dialog content that switches a connected device's Wi‑Fi between DHCP and a static
 * IP setup sent over BLE. Setup copies the stored device config into four text refs, and initInfo
 * picks the mode from whether a static IP is stored. The switch and inputs in the render function
 * edit those refs. submit validates them, sends them as JSON with sendStringToBle and, through
 * handleCall, waits once for the device's reply event. A reply writes the values back into the
 * device config and closes the dialog, while a failed send puts the switch back.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.runtime.UniNormalPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Component with no props, emits or injects; all its state lives in the refs and closures built by
 * setup.
 */
open class GenPagesDeviceDetailSetDeviceIpSetDeviceIpComp : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup = fun(__props: GenPagesDeviceDetailSetDeviceIpSetDeviceIpComp): Any? {
var __ins = getCurrentInstance()!!
var _ctx = __ins.proxy as GenPagesDeviceDetailSetDeviceIpSetDeviceIpComp
val __ins_renderCache = __ins.renderCache
// These initial reads are repeated by initInfo at the end of setup, which also derives the DHCP
// mode from them.
val staticIP: Ref<String> = ref(deviceConfig.value.getString("wifi_static_ip", ""))
val subnet: Ref<String> = ref(deviceConfig.value.getString("wifi_subnet", ""))
val gateway: Ref<String> = ref(deviceConfig.value.getString("wifi_gateway", ""))
val DNS: Ref<String> = ref(deviceConfig.value.getString("wifi_dns", ""))
// Starts false only until initInfo runs, so the first render already shows the stored mode.
val isDHCP: Ref<Boolean> = ref(false)
// The mode the stored config says the device is in; it is not reactive. A failed send restores the
// switch to it, and dhcpChange compares against it to decide whether to submit.
var nowDHCP = false
// Zero means no timeout is pending; handleCall stores the setTimeout handle here so the reply or a
// failed send can cancel it.
var timer: Number = 0
val initInfo = fun(){
	staticIP.value = deviceConfig.value.getString("wifi_static_ip", "")
	subnet.value = deviceConfig.value.getString("wifi_subnet", "")
	gateway.value = deviceConfig.value.getString("wifi_gateway", "")
	DNS.value = deviceConfig.value.getString("wifi_dns", "")
	// An empty stored static IP is taken to mean DHCP, the same convention submit uses when it
	// sends empty strings.
	isDHCP.value = staticIP.value == ""
	nowDHCP = staticIP.value == ""
}
val close = fun(){
	val pages = getCurrentPages() as UTSArray<UniNormalPage>
	// The top page is the one that owns the dialog; with no page there is nothing to close.
	val page = pages.pop()
	if (page == null) {
		return
	}
	val dialogPages = page.getDialogPages()
	if (dialogPages.length > 0) {
		// Only the first dialog page of the top page is closed, with a slide-out-bottom animation.
		closeDialogPage(CloseDialogPageOptions(dialogPages[0], "slide-out-bottom"))
	}
}
val ctx = getCurrentInstance()
val validate = fun(): Boolean {
	// DHCP sends no addresses, so there is nothing to check.
	if (isDHCP.value) {
		return true
	}
	// Fields are checked in order IP, subnet, gateway, DNS; only the first invalid one is
	// reported.
	if (!checkIp(staticIP.value)) {
		hxToast(`$t`(ctx!!.proxy!!, "msg.err-common", object : UTSJSONObject() {
			var name: String = "IP"
		}))
		return false
	}
	if (!checkIp(subnet.value)) {
		hxToast(`$t`(ctx!!.proxy!!, "msg.err-common", object : UTSJSONObject() {
			var name: String = `$t`(ctx!!.proxy!!, "device.ip-sub")
		}))
		return false
	}
	if (!checkIp(gateway.value)) {
		hxToast(`$t`(ctx!!.proxy!!, "msg.err-gate"))
		return false
	}
	if (!checkIp(DNS.value)) {
		hxToast(`$t`(ctx!!.proxy!!, "msg.err-common", object : UTSJSONObject() {
			var name: String = "DNS"
		}))
		return false
	}
	return true
}
// Starts the timeout toast and waits once for the device's answer to the IP setting
val handleCall = fun(param: UTSJSONObject){
	// The delay comes from globalConfig "SetTimeout", 2000 ms when unset. If it fires first, the
	// loading is hidden, the timeout toast is shown and the listener is dropped, so a late reply is
	// ignored.
	timer = setTimeout(fun(){
		hideLoading()
		hxToast(`$t`(ctx!!.proxy!!, "msg.timeout"))
		setCurrentBleEvent("")
		`$off`(DeviceCMD.wifiIpSetEvent, null)
	}, globalConfig.getNumber("SetTimeout", 2000))
	// $once drops the listener after the first reply, so each submit handles exactly one answer.
	`$once`(DeviceCMD.wifiIpSetEvent, fun(res: UTSJSONObject){
		hideLoading()
		if (!numberEquals(timer, 0)) {
			clearTimeout(timer)
		}
		val keys = _uA(
			"wifi_static_ip",
			"wifi_subnet",
			"wifi_gateway",
			"wifi_dns"
		)
		// Each value lines up by position with keys; the reply's own fields take precedence over
		// values from param.
		val values = _uA<Any>(
			res.getString("staticIP", toString_number_nullable(param.get("staticIP"))),
			res.getString("subnet", toString_number_nullable(param.get("subnet"))),
			res.getString("gateway", toString_number_nullable(param.get("gateway"))),
			res.getString("DNS", toString_number_nullable(param.get("DNS")))
		)
		setDeviceConfigValue(DeviceSetOption(keys, values))
		// Closing comes before the success toast, so the toast is shown after the dialog is gone.
		close()
		hxToast(`$t`(ctx!!.proxy!!, "msg.success"))
	})
}
val submit = fun(){
		if (!validate()) {
			return
		}
		// In DHCP mode all four fields are sent as empty strings, which the device config later
		// reads back as DHCP.
		val param = object : UTSJSONObject() {
			var staticIP: String = if (isDHCP.value) "" else staticIP.value
			var subnet: String = if (isDHCP.value) "" else subnet.value
			var gateway: String = if (isDHCP.value) "" else gateway.value
			var DNS: String = if (isDHCP.value) "" else DNS.value
		}
		showLoading(ShowLoadingOptions(""))
		// The event is set and the listener is registered before sending, so an answer that
		// arrives quickly is not missed.
		setCurrentBleEvent(DeviceCMD.wifiIpSetEvent)
		handleCall(param)
		// Only a false result is handled here; on true the flow continues in the handleCall
		// listener or its timeout.
		sendStringToBle(JSON.stringify(param)).then(fun(res: Boolean){
			if (!res) {
				// Rolls the switch back to the stored mode, so a failed DHCP toggle does not leave
				// the UI showing DHCP.
				isDHCP.value = nowDHCP
				clearTimeout(timer)
				hideLoading()
				hxToast(`$t`(ctx!!.proxy!!, "msg.fail"))
				setCurrentBleEvent("")
				`$off`(DeviceCMD.wifiIpSetEvent, null)
				return
			}
		})
}
// Example: stored mode static (nowDHCP false), user turns the switch on → isDHCP true → submit
// sends empty fields at once. Turning it off from stored DHCP sends nothing and only reveals the
// static fields until OK is pressed.
val dhcpChange = fun(e: UniSwitchChangeEvent){
	isDHCP.value = e.detail.value
	if (isDHCP.value && !nowDHCP) {
		submit()
	}
}
// Runs once during setup; later changes to deviceConfig do not refresh these refs.
initInfo()
// Render function returned by setup; it reads the refs through unref, so their changes re-render
// the view.
return fun(): Any? {
val _component_switch = resolveComponent("switch")
val _component_hx_input = resolveEasyComponent("hx-input", GenComponentsHxInputHxInputClass)
val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
// The static-field block is keyed by isDHCP, so toggling the mode rebuilds it. vShow hides it
// while DHCP is on, and each input writes back to its ref through trySetRefValue.
return _cE("view", null, _uA(
_cE("view", _uM("class" to "uni-row aic jcsb"), _uA(
_cE("text", null, _tD(if (unref(isDHCP)) `$t`(_ctx, "button.ip-dhcp") else `$t`(_ctx, "button.ip-static")), 1),
_cV(_component_switch, _uM("checked" to unref(isDHCP), "activeBackgroundColor" to unref(currentTheme).getString("theme"), "onChange" to dhcpChange), null, 8, _uA(
"checked",
"activeBackgroundColor"
))
)),
withDirectives(_cE("view", _uM("key" to unref(isDHCP)), _uA(
_cE("view", _uM("class" to "uni-row jcsb aic mt10"), _uA(
_cE("text", _uM("class" to "f1 fs16", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), "IP", 4),
_cV(_component_hx_input, _uM("class" to "f1", "modelValue" to unref(staticIP), "onUpdate:modelValue" to fun(`$event`: String){trySetRefValue(staticIP, `$event`)}), null, 8, _uA(
"modelValue"
))
)),
_cE("view", _uM("class" to "uni-row jcsb aic mt10"), _uA(
_cE("text", _uM("class" to "f1 fs16", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(`$t`(_ctx, "device.ip-sub")), 5),
_cV(_component_hx_input, _uM("class" to "f1", "modelValue" to unref(subnet), "onUpdate:modelValue" to fun(`$event`: String){trySetRefValue(subnet, `$event`)}), null, 8, _uA(
"modelValue"
))
)),
_cE("view", _uM("class" to "uni-row jcsb aic mt10"), _uA(
_cE("text", _uM("class" to "f1 fs16", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(`$t`(_ctx, "device.ip-gate")), 5),
_cV(_component_hx_input, _uM("class" to "f1", "modelValue" to unref(gateway), "onUpdate:modelValue" to fun(`$event`: String){trySetRefValue(gateway, `$event`)}), null, 8, _uA(
"modelValue"
))
)),
_cE("view", _uM("class" to "uni-row jcsb aic mt10"), _uA(
_cE("text", _uM("class" to "f1 fs16", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), "DNS", 4),
_cV(_component_hx_input, _uM("class" to "f1", "modelValue" to unref(DNS), "onUpdate:modelValue" to fun(`$event`: String){trySetRefValue(DNS, `$event`)}), null, 8, _uA(
"modelValue"
))
)),
_cE("view", _uM("class" to "uni-row jcsb aic mt10"), _uA(
_cV(_component_l_button, _uM("class" to "f1", "shape" to "round", "type" to "primary", "onClick" to submit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
// Default slot of the OK button, whose click runs submit with the current field values.
return _uA(
_tD(`$t`(_ctx, "button.ok"))
)
}), "_" to 1))
))
)), _uA(
_uA(vShow, !unref(isDHCP))
))
))
}
}
        /**
         * Built lazily, once, from styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // type-item rules apply only inside a .type-box parent, giving 32‑px tall centred
                // cells with a 1‑px black border; type-box rounds the corners by 3 and clips
                // overflow.
                return _uM("type-box" to _pS(_uM("borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "overflow" to "hidden")), "type-item" to _uM(".type-box " to _uM("height" to 32, "lineHeight" to "32px", "textAlign" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")))
            }
    }
}
