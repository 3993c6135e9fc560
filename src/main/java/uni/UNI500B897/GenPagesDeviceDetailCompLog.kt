/*
 * Renders a card whose title is the localized "device.realtime-log" string; clicking the card
 * passes "/pages/device/detail/log/log" to goSet. The card's "btns" slot holds a "catalog" icon,
 * colored from the "theme" entry of currentTheme and shown only while isCurrentDevice is truthy.
 * setup runs once per instance and returns the closure that builds this tree on each render.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesDeviceDetailCompLog: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {}
    companion object {
        // Returns the render function of the component.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesDeviceDetailCompLog) -> Any? = fun(__props: GenPagesDeviceDetailCompLog): Any? {
            // The non-null assertion throws if setup runs outside an active component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDeviceDetailCompLog
            val _cache = __ins.renderCache
            return fun(): Any? {
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                // Patch flag 8 marks props as dynamic, and the trailing list names "title" and
                // "onClick" as the props to diff on update.
                return _cV(resolveEasyComponent("hx-card", GenComponentsHxCardHxCardClass), _uM("title" to _ctx.`$t`("device.realtime-log"), "onClick" to fun(){
                    unref(goSet)("/pages/device/detail/log/log")
                }), _uM("btns" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        withDirectives(_cV(_component_l_icon, _uM("key" to unref(isCurrentDevice), "name" to "catalog", "color" to unref(currentTheme).getString("theme"), "size" to "18px"), null, 8, _uA(
                            "color"
                        )), _uA(
                            _uA(
                                vShow, unref(isCurrentDevice)
                            )
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "title",
                    "onClick"
                ))
            }
        }
        /**
         * The empty array yields no component styles, and lazy builds the map on first use.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props are declared, so the component takes none.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
