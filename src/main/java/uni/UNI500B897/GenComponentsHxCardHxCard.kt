/*
 * Renders a card. Its header holds the title slot, or the title prop as text when that slot is
 * absent, next to the btns slot, and the default slot goes below. Setup runs once and returns the
 * render function, which rereads props and slots on each render.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/** A card: its title (or title slot) with the btns slot beside it, then the default slot. A tap anywhere emits "click". */
open class GenComponentsHxCardHxCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var title: String? by `$props`
    companion object {
        var setup: (__props: GenComponentsHxCardHxCard) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsHxCardHxCard
            return fun(): Any? {
                // The click handler sits on the root view, so a tap on the header, the btns slot
                // or the body emits the same "click".
                return _cE("view", _uM("class" to "hx-card", "onClick" to fun() { __ins.emit("click") }), _uA(
                    _cE("view", _uM("class" to "uni-row jcsb aic"), _uA(
                        renderSlot(_ctx.`$slots`, "title", null, fun(): UTSArray<Any> {
                            // This fallback is used only when the parent passes no title slot.
                            return _uA(_cE("text", _uM("class" to "fs16"), _tD(__props.title)))
                        }),
                        renderSlot(_ctx.`$slots`, "btns")
                    )),
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        var name = "hx-card"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA()) }
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * title defaults to "", so leaving it out still puts the fallback text element in the
         * header.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to "")))
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
