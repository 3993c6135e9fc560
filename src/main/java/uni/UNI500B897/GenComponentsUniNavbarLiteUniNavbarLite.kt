/*
 * Renders a single row with a "<" back text on the left, the title prop in the middle and the
 * right slot at the end. Tapping "<" only emits "back", and leaving the page is up to the
 * listener.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/** The page's own navigation bar: a back button emitting "back", the title and the right slot. */
open class GenComponentsUniNavbarLiteUniNavbarLite : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var title: String by `$props`
    open var statusBar: Boolean by `$props`
    companion object {
        var setup: (__props: GenComponentsUniNavbarLiteUniNavbarLite) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUniNavbarLiteUniNavbarLite
            return fun(): Any? {
                // Only the "<" text carries a handler, so taps on the title or the right slot emit
                // nothing from here.
                return _cE("view", _uM("class" to "uni-row aic jcsb"), _uA(
                    _cE("text", _uM("class" to "fs16", "onClick" to fun() { __ins.emit("back") }), "<"),
                    _cE("text", _uM("class" to "fs18"), _tD(__props.title)),
                    renderSlot(_ctx.`$slots`, "right")
                ))
            }
        }
        var name = "uni-navbar-lite"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA()) }
        var emits: Map<String, Any?> = _uM("back" to null)
        /**
         * title defaults to "" and statusBar to false when the parent leaves them out.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "statusBar" to _uM("type" to "Boolean", "default" to false)))
    }
}
