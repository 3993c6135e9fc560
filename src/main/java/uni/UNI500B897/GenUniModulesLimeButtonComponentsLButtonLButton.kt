/*
 * Renders a native button whose class adds l-button-- plus the type prop and whose disabled
 * attribute mirrors disabled. Its content is an ellipsis text while loading, followed by the
 * default slot. A tap emits click only when neither disabled nor loading is set, so loading blocks
 * clicks without disabling the native button.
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * lime-button's l-button: a button showing its default slot, "…" first while loading. A tap emits "click" unless
 * it is disabled or loading; shape, size, colours, variant and open-type pass through to the button as attributes.
 */
open class GenUniModulesLimeButtonComponentsLButtonLButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var type: String by `$props`
    open var disabled: Boolean by `$props`
    open var loading: Boolean by `$props`
    companion object {
        var setup: (__props: GenUniModulesLimeButtonComponentsLButtonLButton) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeButtonComponentsLButtonLButton
            return fun(): Any? {
                // With type left at its default, the class list becomes l-button
                // l-button--default.
                return _cE("button", _uM("class" to "l-button l-button--" + __props.type, "disabled" to __props.disabled, "onClick" to fun() {
                    if (!__props.disabled && !__props.loading) __ins.emit("click")
                }), _uA(
                    if (__props.loading) _cE("text", null, "…") else _cC("v-if", true),
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        var name = "l-button"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA()) }
        var inheritAttrs = true
        /**
         * Because click is declared as an emit, a parent's click listener receives only this
         * guarded emit and not the native tap.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * disabled and loading declare no default.
         */
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to "default"), "disabled" to _uM("type" to "Boolean"),
            "loading" to _uM("type" to "Boolean")))
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
