/*
 * Shows a centred, padded message for empty results: the parent's default slot if one is given,
 * otherwise the translated msg.nodata, in the theme's description colour. It has no props, emits
 * or state, and its only own style is vertical padding.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Empty state: the default slot's text, or `msg.nodata` without one.
 */
open class GenComponentsHxEmptyHxEmpty : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (__props: GenComponentsHxEmptyHxEmpty) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsHxEmptyHxEmpty
            return fun(): Any? {
                // The colour is read through unref at render time, so a change to the theme ref
                // re-renders the text in the new colour.
                return _cE("view", _uM("class" to "hx-empty aic jcc"), _uA(
                    _cE("text", _uM("class" to "fs15", "style" to _nS(_uM("color" to unref(currentTheme).getString("descript")))), _uA(
                        renderSlot(_ctx.`$slots`, "default", null, fun(): UTSArray<Any> {
                            // This is only the fallback; the device add page overrides it through
                            // the default slot with msg.scan-nodevice.
                            return _uA(_tD(_ctx.`$t`("msg.nodata")))
                        })
                    ), 4)
                ))
            }
        }
        var name = "hx-empty"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // 40 units of top and bottom padding keep the message clear of the content around it.
            _nCS(_uA(_uM("hx-empty" to _pS(_uM("paddingTop" to 40, "paddingBottom" to 40)))))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
