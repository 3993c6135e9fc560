/*
 * Renders a centred row holding a text label, with a spinner in front of it only while the more
 * prop equals "loading". The setup function builds a computed label from that prop, then returns a
 * render function that reads the prop again through the component proxy. The render function takes
 * its colours from currentTheme.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsHxMoreHxMore : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * The more property below stores nothing itself; it reads and writes this props map under the
     * key "more".
     */
    private val moreDelegate = `$props`;
    open var more: String
        get() = moreDelegate["more"] as String
        set(value) {
            moreDelegate["more"] = value
        }
    companion object {
        var setup: (__props: GenComponentsHxMoreHxMore) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsHxMoreHxMore
            val _cache = __ins.renderCache;
            val ins = getCurrentInstance()!!
            val proxy = ins.proxy
            // Re-evaluated when the more prop changes. The values "more", "nomore" and "loading"
            // map to keys under "msg.", and any other value gives an empty key. The chosen key is
            // then resolved through `$t` with the component proxy.
            val moreText = computed<Any>(fun(): String {
                val key = when (__props.more) {
                    "more" -> "msg.more"
                    "nomore" -> "msg.nomore"
                    "loading" -> "msg.loading"
                    else -> ""
                }
                return `$t`(proxy!!, key)
            }
            )
            fun render(): Any? {
                val _component_uni_loading = resolveEasyComponent("uni-loading", GenUniModulesUniLoadingComponentsUniLoadingUniLoadingClass)
                return _cE("view", _uM("class" to "uni-row aic jcc", "style" to _nS(_uM("padding" to "5px"))), _uA(
                    if (_ctx.more == "loading") {
                        _cV(_component_uni_loading, _uM("key" to 0, "class" to "mr5", "type" to "spinner", "color" to unref(currentTheme).getString("theme")), null, 8, _uA(
                            "color"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE("text", _uM("class" to "fs16", "style" to _nS(_uM("color" to unref(currentTheme).getString("descript")))), _tD(unref(moreText)), 5)
                ), 4)
            }
            // setup returns the render function itself rather than a tree, so the tree is built
            // each time render is called.
            return ::render
        }
        ;
        var name = "hx-more"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * more is declared as a required String, which matches the cast in the accessor.
         */
        var props = _nP(_uM("more" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
