/*
 * Renders a card that shows the device's server address and connection status, and leads to the
 * server settings page when tapped. Setup builds a computed address string from deviceConfig and
 * two click handlers, then returns a render function that fills the card's title, btns and default
 * slots. It reads shared reactive values (deviceConfig, deviceDetail, currentTheme,
 * isCurrentDevice) instead of props, which are empty. Status and settings icons appear only while
 * isCurrentDevice is true.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

/**
 * The companion holds the static component options: no props, no declared emits and no registered
 * child components.
 */
open class GenPagesDeviceDetailCompServer : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * An empty array is passed, so the component has no scoped styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
        /**
         * Runs once per instance; the non-null assertion on getCurrentInstance means it must run
         * inside component setup.
         */
        var setup: (__props: GenPagesDeviceDetailCompServer) -> Any? = fun(__props: GenPagesDeviceDetailCompServer): Any? {
            val __ins = getCurrentInstance()!!
            val __renderCache = __ins.renderCache
            val _ctx = __ins.proxy as GenPagesDeviceDetailCompServer
            // Example: server_ip "srv", server_port 8080 and server_api "/api" yield
            // "srv:8080/api". With no port stored it falls back to 80. An empty or missing
            // server_ip yields "-" whatever the port.
            val apiText = computed(fun(): String {
                val serverIp = deviceConfig.value.getString("server_ip", "")
                if (serverIp == "") {
                    return "-"
                }
                // toString(10) formats the port in base 10, and server_api is appended with no
                // separator, so it should carry its own leading slash.
                return serverIp + ":" + deviceConfig.value.getNumber("server_port", 80).toString(10) + deviceConfig.value.getString("server_api", "")
            }
            )
            getCurrentInstance()
            // Bound to the whole card's onClick, so tapping anywhere outside the status icon opens
            // the settings page.
            val setServer = fun() {
                goSet("/pages/device/detail/setServer/setServer")
            }
            // Handles taps on the status icon area.
            val detected = fun(e: UniPointerEvent) {
                // Without this, the tap would also reach the card's onClick and navigate, even
                // when the fault dialog should open instead.
                e.stopPropagation()
                // Any value other than exactly "onLine", including a missing status (default ""),
                // counts as offline and fires the global "detected-fault-open" event with no
                // payload.
                if ((deviceDetail.value.getString("server_status", "") != "onLine")) {
                    uni__emit("detected-fault-open", null)
                } else {
                    goSet("/pages/device/detail/setServer/setServer")
                }
            }
            // The render function reruns when the reactive values it reads change. Flag 8 with
            // ["title"] marks title as the card's only dynamic prop.
            return fun(): Any? {
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_hx_card = resolveEasyComponent("hx-card", GenComponentsHxCardHxCardClass)
                // The status view is keyed by server_status, so a status change replaces it rather
                // than patching it.
                return _cV(_component_hx_card, _uM("class" to "mt16", "title" to _ctx.`$t`("device.server"), "onClick" to setServer), _uM("title" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "uni-row aic", "key" to (unref(deviceDetail).getString("server_status", ""))), _uA(
                            _cE("text", _uM("class" to "mr5 fs18", "style" to _nS(_uM("color" to unref(currentTheme).getString("title")))), _tD(_ctx.`$t`("device.server")), 5),
                            _cE("view", _uM("onClick" to detected, "style" to _nS(_uM("padding-right" to "10px"))), _uA(
                                withDirectives(_cV(_component_l_icon, _uM("name" to "check-circle", "color" to unref(currentTheme).getString("success"), "size" to "18px"), null, 8, _uA(
                                    "color"
                                )), _uA(
                                    _uA(
                                        vShow,
                                        unref(isCurrentDevice) && unref(deviceDetail).getString("server_status", "") == "onLine"
                                    )
                                )),
                                withDirectives(_cV(_component_l_icon, _uM("name" to "error-circle", "color" to unref(currentTheme).getString("danger"), "size" to "18px"), null, 8, _uA(
                                    "color"
                                )), _uA(
                                    _uA(
                                        vShow,
                                        unref(isCurrentDevice) && unref(deviceDetail).getString("server_status", "") != "onLine"
                                    )
                                ))
                            ), 4)
                        ))
                    )
                }
                ), "btns" to withSlotCtx(fun(): UTSArray<Any> {
                    // The settings icon is keyed by isCurrentDevice and hidden with vShow for any
                    // device other than the current one.
                    return _uA(
                        withDirectives(_cV(_component_l_icon, _uM("key" to unref(isCurrentDevice), "name" to "setting", "color" to unref(currentTheme).getString("theme"), "size" to "18px"), null, 8, _uA(
                            "color"
                        )), _uA(
                            _uA(
                                vShow,
                                unref(isCurrentDevice)
                            )
                        ))
                    )
                }
                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The default slot shows the computed address, or "-" when no server IP is
                    // set.
                    return _uA(
                        _cE("view", _uM("class" to "uni-row mt10"), _uA(
                            _cE("text", _uM("class" to "fs16", "style" to _nS(_uM("color" to unref(currentTheme).getString("info")))), _tD(unref(apiText)), 5)
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "title"
                ))
            }
        }
    }
}
