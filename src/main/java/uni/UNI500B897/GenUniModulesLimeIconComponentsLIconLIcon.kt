package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Icon names to the icon font's glyphs, as IconsReadSuccess loads them; a name with no glyph shows
 * as itself.
 */
val icons = ref(Map<String, Any?>())

/**
 * lime-icon (l-icon): the icon of `name` as text in `color` and `size`; a click falls through to
 * the parent's onClick.
 */
open class GenUniModulesLimeIconComponentsLIconLIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var name: String by `$props`
    open var size: Any? by `$props`
    open var color: String? by `$props`
    companion object {
        var setup: (__props: GenUniModulesLimeIconComponentsLIconLIcon) -> Any? = fun(__props): Any? {
            val _ctx = getCurrentInstance()!!.proxy as GenUniModulesLimeIconComponentsLIconLIcon
            return fun(): Any? {
                val size = _ctx.size
                return _cE("text", _uM("class" to "l-icon", "style" to _nS(_uM("color" to _ctx.color, "font-size" to (if (size is Number) "${size}px" else size)))), _tD(icons.value[_ctx.name] ?: _ctx.name), 5)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to _uA("String", "Number")), "color" to _uM("type" to "String")))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
