// Stands in for the uni-loading uni_module (uni-loading): a loading mark, or its placeholder text, in its color.
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts._uM

open class GenUniModulesUniLoadingComponentsUniLoadingUniLoading(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var color: String? by `$props`
    open var placeholder: String? by `$props`
    companion object {
        var setup = fun(__props: GenUniModulesUniLoadingComponentsUniLoadingUniLoading): Any? {
            return fun(): Any? = _cE("text", _uM("class" to "uni-loading", "style" to _nS(_uM("color" to __props.color))), _tD(__props.placeholder ?: "…"))
        }
        var props = _nP(_uM("color" to _uM("type" to "String"), "placeholder" to _uM("type" to "String")))
    }
}

val GenUniModulesUniLoadingComponentsUniLoadingUniLoadingClass = CreateVueComponent(GenUniModulesUniLoadingComponentsUniLoadingUniLoading::class.java)
