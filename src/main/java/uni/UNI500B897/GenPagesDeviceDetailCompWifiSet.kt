/*
 * Renders a card that shows a device's WiFi name, MAC and IP, read from the reactive deviceConfig
 * and deviceDetail values and coloured from currentTheme. Setup builds a computed IP and a click
 * handler, then returns a render function that rebuilds the card's slots on each render. Tapping
 * the card calls goSet with the WiFi settings page path, and a settings icon in the card's buttons
 * slot is shown only while isCurrentDevice is true.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesDeviceDetailCompWifiSet : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesDeviceDetailCompWifiSet) -> Any = fun(__props): Any {
val __ins = getCurrentInstance()!!;
val _ctx = __ins.proxy as GenPagesDeviceDetailCompWifiSet;
val _cache = __ins.renderCache;
// Prefer the configured static IP, otherwise show the IP the device reports
val ip = computed(fun(): String {
	val staticIp = deviceConfig.value.getString("wifi_static_ip", "-");
	// A static IP of "" or "-" counts as unset, so the reported wifi_ip is used, which itself
	// defaults to "-"; any other value is shown as is.
	return if (staticIp == "" || staticIp == "-") deviceDetail.value.getString("wifi_ip", "-") else staticIp;
}
);
getCurrentInstance();
// This is the card's onClick, so the whole card navigates even when the settings icon is hidden.
val goConnectWifi = fun() {
	goSet("/pages/device/detail/setDeviceWifi/setDeviceWifi");
};
return fun(): Any? {
val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass);
return _cV(resolveEasyComponent("hx-card", GenComponentsHxCardHxCardClass), _uM("class" to "mt16", "title" to `$t`(_ctx, "device.wifi"), "onClick" to goConnectWifi), _uM("btns" to withSlotCtx(fun(): UTSArray<Any> {
// vShow only toggles display, while keying on isCurrentDevice recreates the icon whenever that
// flag changes.
return _uA(withDirectives(_cV(_component_l_icon, _uM("key" to unref(isCurrentDevice), "name" to "setting", "color" to unref(currentTheme).getString("theme"), "size" to "18px"), null, 8, _uA("color")), _uA(_uA(vShow, unref(isCurrentDevice)))));
}
), "default" to withSlotCtx(fun(): UTSArray<Any> {
// Each row pairs a fixed label with a value that falls back to "-" when the key is missing.
return _uA(_cE("view", _uM("class" to "mt10"), _uA(
	_cE("view", _uM("class" to "aic f1 uni-row"), _uA(
		_cE("text", _uM("class" to "fs16 label", "style" to _nS(_uM("color" to unref(currentTheme).getString("title")))), "WIFI: ", 4),
		_cE("text", _uM("class" to "fs16", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(unref(deviceConfig).getString("wifi_name", "-")), 5)
	)),
	_cE("view", _uM("class" to "aic f1 uni-row mt5"), _uA(
		_cE("text", _uM("class" to "fs16 label", "style" to _nS(_uM("color" to unref(currentTheme).getString("title")))), "MAC: ", 4),
		_cE("text", _uM("class" to "fs16", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(unref(deviceDetail).getString("wifi_mac", "-")), 5)
	)),
	_cE("view", _uM("class" to "aic f1 uni-row mt5"), _uA(
		_cE("text", _uM("class" to "fs16 label", "style" to _nS(_uM("color" to unref(currentTheme).getString("title")))), "IP: ", 4),
		_cE("text", _uM("class" to "fs16 mr5", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(unref(ip)), 5)
	))
)));
}
), "_" to 1), 8, _uA("title"));
};
};
		/**
		 * The style map is normalized once, on first access.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy{ _nCS(
			 _uA(styles0)
		)
		}
		
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The fixed right-aligned label width keeps the three values in one column.
				return _uM("label" to _pS(_uM("width" to 50, "textAlign" to "right")));
			}
		
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM();
		var emits: Map<String, Any?> = _uM();
		/**
		 * The component declares no props, emits or injections and relies only on shared reactive
		 * state.
		 */
		var props = _nP(_uM());
		var propsNeedCastKeys: UTSArray<String> = _uA();
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
