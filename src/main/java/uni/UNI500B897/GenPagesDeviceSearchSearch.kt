/*
 * Runs the device search page: the typed keyword is sent to HXDevice.list when the input is
 * confirmed or the search text is tapped, and the returned rows replace the shown list. Each row
 * is drawn as an hx-device-item keyed by its sn and flagged as connected when its bluetooth_mac
 * equals the BLE store's connected address. Tapping a row opens the detail page for that MAC.
 * Three refs tie setup's closures to the render function: keyword, searched and deviceList. The
 * empty notice stays hidden until a search has come back at least once.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * Device search: a keyword matched against the saved devices' name and SN; a match opens its
 * detail page as the home list does.
 */
open class GenPagesDeviceSearchSearch : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * setup runs once per page instance and returns the render function, which re-runs when a
         * ref it reads changes; the closures below keep the same refs across renders.
         */
        var setup: (__props: GenPagesDeviceSearchSearch) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDeviceSearchSearch
            val keyword = ref("")
            // Starts false, so a fresh page shows neither rows nor the empty notice; it is set
            // true on each reply and never set back to false.
            val searched = ref(false)
            // Replaced as a whole by each reply, never appended to.
            val deviceList = ref<UTSArray<UTSJSONObject>>(UTSArray())
            // One page of up to 100 matches.
            val search = fun() {
                // Only success is handled: a rejected request leaves the current list and the
                // searched flag as they were. An empty keyword is still sent.
                HXDevice.list(HXDeviceSearch("all", keyword.value), 1, 100).then(fun(res: UTSJSONObject) {
                    @Suppress("UNCHECKED_CAST")
                    deviceList.value = res.get("rows") as UTSArray<UTSJSONObject>
                    searched.value = true
                })
            }
            // Receives the row's bluetooth_mac. A null MAC shows a toast instead of navigating,
            // because the detail page is addressed by the mac query parameter.
            val goDetail = fun(mac: String?) {
                if (mac == null) {
                    hxToast(_ctx.`$t`("msg.mac-null"))
                } else {
                    // For example, mac AA:BB opens /pages/device/detail/detail?mac=AA:BB.
                    navigateTo(NavigateToOptions(url = "/pages/device/detail/detail?mac=${mac}"))
                }
            }
            return fun(): Any? {
                val _component_hx_device_item = resolveEasyComponent("hx-device-item", GenComponentsHxDeviceItemHxDeviceItemClass)
                val _component_hx_empty = resolveEasyComponent("hx-empty", GenComponentsHxEmptyHxEmptyClass)
                // The page background is read from currentTheme on every render, so a theme change
                // repaints it.
                return _cE("view", _uM("class" to "f1", "style" to _nS(_uM("backgroundColor" to unref(currentTheme).getString("pageBack")))), _uA(
                    _cE("view", _uM("class" to "uni-row aic search-bar"), _uA(
                        _cE("input", _uM("class" to "f1", "value" to keyword.value, "placeholder" to _ctx.`$t`("holder.input"), "onInput" to fun(e: UniInputEvent) {
                            // Only stores the text; no search runs per keystroke.
                            keyword.value = e.detail.value
                        }, "onConfirm" to fun(_: Any?) {
                            search()
                        })),
                        _cE("text", _uM("class" to "ml10 fs16", "onClick" to search), _tD(_ctx.`$t`("button.search")))
                    )),
                    _cE("view", _uM("class" to "device-list"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(deviceList.value, fun(device, _, _, _): Any {
                            // The connected check runs on each render, so a row's flag follows the
                            // BLE store's address without a new search.
                            return _cV(_component_hx_device_item, _uM("key" to device.get("sn"), "detail" to device, "is-connect" to (device.get("bluetooth_mac") == bleStatusStore.connectBleAddress), "onClick" to fun() {
                                goDetail(device.getString("bluetooth_mac"))
                            }))
                        }), 128),
                        withDirectives(_cV(_component_hx_empty), _uA(_uA(vShow, searched.value && numberEquals(deviceList.value.length, 0))))
                    ))
                ), 4)
            }
        }
        /**
         * Merged once, on first access, from this page's styles0 and the app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * A getter that builds a new map on every access; styles above caches the merged result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("search-bar" to _pS(_uM("paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16)), "device-list" to _pS(_uM("paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
