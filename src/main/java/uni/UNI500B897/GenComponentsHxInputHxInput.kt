package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

open class GenComponentsHxInputHxInput:VueComponent {
    var modelValue: String by `$props`
    var type: String by `$props`
    var align: String by `$props`
    var max: Number? by `$props`
    var min: Number? by `$props`
    var value: String by `$data`
    var theme: UTSJSONObject by `$data`
    constructor(__ins:ComponentInternalInstance):super(__ins) {onMounted(fun(){
        value = modelValue;
    }
    , __ins);`$watch`(fun(): String {
        return modelValue
    }
    , fun(){
        value = modelValue;
    }
    );}
    override fun `$render`(): Any? {
        with(this){
            val _cache = this.`$`.renderCache
            return _cE("input", _uM("type" to type, "modelValue" to value, "onInput" to _uA(
                fun(event: UniInputEvent){
                    value = event.detail.value;
                }
                ,
                input
            ), "class" to "hx-input fs14 t", "style" to _nS(_uM("textAlign" to align, "color" to theme.getString("title"))), "confirm-type" to "done", "onConfirm" to confirm, "placeholder" to `$t`("holder.input")), null, 44, _uA(
                "type",
                "modelValue",
                "onInput",
                "onConfirm",
                "placeholder"
            ))
        }
    }
    override fun data(): Map<String, Any?> {
        return _uM("value" to "", "theme" to computed(fun(): UTSJSONObject {
            return currentTheme.value
        }
        ))
    }
    open var input = ::gen_input_fn
    open fun gen_input_fn(event: UniInputEvent){
        var value = event.detail.value;
        // numeric inputs are clamped to the max/min props, and the field shows the clamped value
        if (this.type == "number") {
            var number = parseInt(value);
            val max = this.max;
            if (max != null) {
                if (number > max) {
                    value = max.toString(10);
                }
            }
            val min = this.min;
            if (min != null) {
                if (number < min) {
                    value = min.toString(10);
                }
            }
            this.value = value;
        }
        this.`$emit`("update:modelValue", value.trim());
    }
    open var confirm = ::gen_confirm_fn
    open fun gen_confirm_fn(event: UniInputConfirmEvent){
        this.`$emit`("update:modelValue", event.detail.value.trim());
        this.`$emit`("submit");
    }
    companion object {
        var name = "hx-input"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("hx-input" to _pS(_uM("height" to 44, "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "fontSize" to 18, "backgroundColor" to "#f7f7f7")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "required" to true), "type" to _uM("type" to "String", "default" to "text"), "align" to _uM("type" to "String", "default" to "right"), "max" to _uM("type" to "Number"), "min" to _uM("type" to "Number")))
        var propsNeedCastKeys = _uA(
            "type",
            "align"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
