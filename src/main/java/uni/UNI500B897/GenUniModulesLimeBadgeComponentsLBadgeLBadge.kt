/*
 * Wraps whatever the caller puts in the default slot in a row view and, when dot is true, appends
 * a bullet text after it. When dot is false, a v-if comment placeholder is rendered in the
 * bullet's place.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * lime-badge (l-badge): its default slot, marked with a dot while `dot` is true.
 */
open class GenUniModulesLimeBadgeComponentsLBadgeLBadge : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var dot: Boolean by `$props`
    companion object {
        var setup: (__props: GenUniModulesLimeBadgeComponentsLBadgeLBadge) -> Any? = fun(__props): Any? {
            val _ctx = getCurrentInstance()!!.proxy as GenUniModulesLimeBadgeComponentsLBadgeLBadge
            return fun(): Any? {
                return _cE("view", _uM("class" to "l-badge uni-row"), _uA(
                    renderSlot(_ctx.`$slots`, "default"),
                    if (_ctx.dot) _cE("text", _uM("class" to "l-badge__dot"), "•") else _cC("v-if", true)
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * dot defaults to false, so a badge used without the prop shows only its slot.
         */
        var props = _nP(_uM("dot" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA("dot")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
