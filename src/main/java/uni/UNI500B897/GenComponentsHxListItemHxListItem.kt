/*
 * Renders one tappable row: a left column with the title and an optional description, then
 * optional content text and an optional ">" arrow on the right. Each optional part is swapped for
 * an empty placeholder when hidden, and a tap anywhere on the row emits "click".
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/** A list row: title, then its content and description when given, and an arrow unless show-icon is false. A tap emits "click". */
open class GenComponentsHxListItemHxListItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Declared non-null because the prop defaults to ""; a missing title gives an empty first
     * line.
     */
    open var title: String by `$props`
    open var content: String? by `$props`
    open var desc: String? by `$props`
    /**
     * Defaults to true, so the arrow shows unless the parent passes false.
     */
    open var showIcon: Boolean by `$props`
    companion object {
        var setup: (__props: GenComponentsHxListItemHxListItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            return fun(): Any? {
                // desc and content are hidden both when null and when empty. For example, content
                // "" shows nothing on the right, while content "On" shows "On".
                return _cE("view", _uM("class" to "hx-list-item uni-row jcsb aic", "onClick" to fun() { __ins.emit("click") }), _uA(
                    _cE("view", null, _uA(
                        _cE("text", _uM("class" to "fs16"), _tD(__props.title)),
                        if (__props.desc.isNullOrEmpty()) _cC("v-if", true) else _cE("text", _uM("class" to "fs12"), _tD(__props.desc))
                    )),
                    if (__props.content.isNullOrEmpty()) _cC("v-if", true) else _cE("text", _uM("class" to "fs14"), _tD(__props.content)),
                    if (__props.showIcon) _cE("text", null, ">") else _cC("v-if", true)
                ))
            }
        }
        var name = "hx-list-item"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA()) }
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * content and desc have no default and stay null until the parent gives them.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "content" to _uM("type" to "String"),
            "desc" to _uM("type" to "String"), "showIcon" to _uM("type" to "Boolean", "default" to true)))
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
