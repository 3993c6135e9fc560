/*
 * Wraps the default slot in a view with class hx-list and nothing else. It has no props, state,
 * events or styles of its own, so the rows and their spacing come from what the parent places
 * inside.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/** A list box holding its rows (the default slot). */
open class GenComponentsHxListHxList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (__props: GenComponentsHxListHxList) -> Any? = fun(__props): Any? {
            val _ctx = getCurrentInstance()!!.proxy as GenComponentsHxListHxList
            return fun(): Any? {
                // The slot has no fallback, so an empty slot yields an empty hx-list box.
                return _cE("view", _uM("class" to "hx-list"), _uA(renderSlot(_ctx.`$slots`, "default")))
            }
        }
        var name = "hx-list"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA()) }
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
