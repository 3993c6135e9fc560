package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

open class GenComponentsHxRadioBtnHxRadioBtn : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    override fun `$render`(): Any? {
        var _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "uni-row f1"), _uA(
            _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item: String, index: Number, __index: Number, _cached: Any?): Any {
                return _cE("text", _uM("key" to item, "class" to _nC(_uA(
                    "f1 radio-item",
                    _uM("radio-item--first" to numberEquals(index, 0), "radio-item--last" to numberEquals(index, (_ctx.list.length - 1)))
                )), "style" to _nS(_uM("color" to (if (numberEquals(index, _ctx.modelValue)) {
                    "#fff"
                } else {
                    _ctx.theme.getString("title")
                }), "backgroundColor" to (if (numberEquals(index, _ctx.modelValue)) {
                    _ctx.theme.getString("theme")
                } else {
                    "#fff"
                }), "borderColor" to (if (numberEquals(index, _ctx.modelValue)) {
                    _ctx.theme.getString("theme")
                } else {
                    "#ddd"
                }))), "onClick" to fun(){ _ctx.change(index) }), _tD(`$t`(_ctx, item)), 15 /* TEXT, CLASS, STYLE, PROPS */, _uA(
                    "onClick"
                ))
            }), 128 /* KEYED_FRAGMENT */)
        ))
    }
    open var modelValue: Number by `$props`
    open var list: UTSArray<String> by `$props`
    open var theme: UTSJSONObject by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("theme" to computed(fun(): UTSJSONObject {
            return currentTheme.value
        }
        ))
    }
    open var change = ::`gen_change_fn`
    open fun `gen_change_fn`(index: Number) {
        this.`$emit`("update:modelValue", index)
        this.`$nextTick`(fun(){
            this.`$emit`("change", index)
        }
        )
    }
    companion object {
        var name = "hx-radio-btn"
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("radio-item" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dddddd", "borderRightColor" to "#dddddd", "borderBottomColor" to "#dddddd", "borderLeftColor" to "#dddddd", "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5, "textAlign" to "center")), "radio-item--first" to _pS(_uM("borderTopLeftRadius" to 8, "borderBottomLeftRadius" to 8)), "radio-item--last" to _pS(_uM("borderTopRightRadius" to 8, "borderBottomRightRadius" to 8)))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("modelValue" to _uM("type" to "Number", "required" to true), "list" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
