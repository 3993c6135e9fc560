/*
 * Renders a small Bluetooth status badge pinned to the top-right corner of its parent. The setup
 * function wraps the store's signal value in a computed and returns a render function that reads
 * the shared isCurrentDevice and themeColor refs on each render. When isCurrentDevice is true, the
 * badge shows the connected icon on a theme-coloured pill plus an hx-signal meter. Otherwise it
 * shows the closed icon on grey, and a comment placeholder takes the meter's place.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesDeviceDetailCompBleState : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * styles0 builds a new map on every read, so this lazy value keeps one normalized copy,
         * created on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // "blue-box" places the badge absolutely at top 0, right 0, so it lands in the
                // corner of the nearest positioned ancestor.
                return _uM("blue-box" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenPagesDeviceDetailCompBleState) -> Any? = fun(__props: GenPagesDeviceDetailCompBleState): Any? {
            // The non-null assertion throws if setup runs without an active component instance.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesDeviceDetailCompBleState
            val renderCache = __ins.renderCache
            // The meter's signal prop reads bleSignal.value, so rendering depends on this computed
            // rather than reading the store directly.
            val bleSignal = computed(fun(): Number {
                return bleStatusStore.currentBleSignal
            })
            return fun(): Any? {
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_hx_signal = resolveEasyComponent("hx-signal", GenComponentsHxSignalHxSignalClass)
                // The root key is isCurrentDevice.value, so flipping it changes the key and the
                // root is recreated rather than patched. Both images stay in the tree and vShow
                // only toggles their visibility. Flag 4 marks style as the only dynamic binding.
                return _cE("view", _uM("class" to "blue-box aic", "key" to isCurrentDevice.value), _uA(_cE("view", _uM("style" to _nS(_uA<Any>(_uM("padding" to "10px", "border-radius" to "24px"), _uM("backgroundColor" to if (isCurrentDevice.value) {
                    themeColor.value
                } else {
                    "#808080"
                })))), _uA(withDirectives(_cE("image", _uM("src" to "/static/icon/bluetooth.png", "mode" to "aspectFit", "style" to _nS(_uM("width" to "24px", "height" to "24px"))), null, 4 /* STYLE */), _uA(
                    _uA(
                        vShow,
                        isCurrentDevice.value
                    )
                )), withDirectives(_cE("image", _uM("src" to "/static/icon/bluetooth-close.png", "mode" to "aspectFit", "style" to _nS(_uM("width" to "24px", "height" to "24px"))), null, 4 /* STYLE */), _uA(
                    _uA(
                        vShow,
                        !isCurrentDevice.value
                    )
                ))), 4 /* STYLE */), if (isTrue(isCurrentDevice.value)) {
                    // Flag 8 with the "signal" list limits prop diffing to signal. The icon slot
                    // is marked stable (1), so it is not forced to re-render on every parent
                    // update.
                    _cV(_component_hx_signal, _uM("key" to 0, "class" to "mt10", "signal" to bleSignal.value, "type" to "ble"), _uM("icon" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_l_icon, _uM("name" to "bluetooth", "color" to themeColor.value, "size" to "10px", "style" to _nS(_uM("transform" to "translateX(-2px) translateY(-2px)"))), null, 8 /* PROPS */, _uA(
                                "color",
                                "style"
                            ))
                        )
                    }), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                        "signal"
                    ))
                } else {
                    // When this is not the current device, a comment node keeps the v-if position,
                    // so the sibling layout stays the same.
                    _cC("v-if", true)
                }))
            }
        }
    }
}
