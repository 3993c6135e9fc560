// Stands in for the uni-icons uni_module (uni-icons): the icon's type name as text in its color and size.
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesUniIconsComponentsUniIconsUniIcons(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var type: String by `$props`
    open var size: Any? by `$props`
    open var color: String? by `$props`
    companion object {
        var setup = fun(__props: GenUniModulesUniIconsComponentsUniIconsUniIcons): Any? {
            return fun(): Any? = _cE("text", _uM("class" to "uni-icons", "style" to _nS(_uM("color" to __props.color, "font-size" to "${__props.size}px"))), _tD(__props.type))
        }
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to _uA("String", "Number"), "default" to 24), "color" to _uM("type" to "String")))
    }
}

val GenUniModulesUniIconsComponentsUniIconsUniIconsClass = CreateVueComponent(GenUniModulesUniIconsComponentsUniIconsUniIcons::class.java)
