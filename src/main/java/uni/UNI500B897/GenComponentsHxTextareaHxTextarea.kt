package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("invisible_reference", "invisible_member")
open class GenComponentsHxTextareaHxTextarea : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            this.value = this.modelValue
        }, __ins)
        // Keep the local text in sync with the bound model value
        this.`$watch`(fun(): Any? {
            return this.modelValue
        }, fun() {
            this.value = this.modelValue
        })
    }
    open var modelValue: String by `$props`
    open var align: String by `$props`
    open var holder: String? by `$props`
    open var value: String by `$data`
    open var theme: UTSJSONObject by `$data`
    open var holderText: String by `$data`
    open var input = ::gen_input_fn
    open fun gen_input_fn(event: UniInputEvent) {
        this.`$emit`("update:modelValue", event.detail.value.trim().toString())
    }

    open var confirm = ::gen_confirm_fn
    open fun gen_confirm_fn(event: UniInputConfirmEvent) {
        this.`$emit`("update:modelValue", event.detail.value.trim().toString())
        this.`$emit`("submit")
    }

    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("textarea", _uM("modelValue" to _ctx.value, "onInput" to _uA(
            fun(event: UniInputEvent){
                _ctx.value = event.detail.value
            }
            ,
            _ctx.input
        ), "class" to "hx-textarea fs14", "style" to _nS(_uM("textAlign" to _ctx.align, "color" to _ctx.theme.getString("title"))), "confirm-type" to "done", "onConfirm" to _ctx.confirm, "placeholder" to _ctx.holderText), null, 44, _uA(
            "modelValue",
            "onInput",
            "onConfirm",
            "placeholder"
        ))
    }
    override fun data(): Map<String, Any?> {
        return _uM("value" to "", "theme" to computed(fun(): UTSJSONObject {
            return currentTheme.value
        }
        ), "holderText" to computed(fun(): String {
            var holder = this.holder
            // Fall back to the localized default placeholder
            if (holder == "" || holder == null) {
                holder = this.`$t`("holder.input")
            }
            return holder
        }
        ))
    }
    companion object {
        var name = "hx-textarea"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("hx-textarea" to _pS(_uM("height" to 70, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "backgroundColor" to "#f7f7f7")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "required" to true), "align" to _uM("type" to "String", "default" to "right"), "holder" to _uM("type" to "String")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "align"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
