/*
 * Declares a uni-app Vue component whose companion object holds its static options: the setup
 * function, scoped styles, attribute inheritance, and empty inject, emits, props and
 * child-component maps. Its only style rule gives elements with class "baseinfo" a flex column
 * layout.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesDeviceDetailCompBaseinfo(__ins: ComponentInternalInstance): VueComponent(__ins) {
    companion object {
        /**
         * SetupBlock builds the state and returns the render function (BaseinfoContent).
         */
        var setup: (__props: GenPagesDeviceDetailCompBaseinfo) -> Any? = SetupBlock
        /**
         * Built lazily, so the nested style maps are created on first access rather than when the
         * class loads.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _uM("baseinfo" to _uM("" to _uM("flexDirection" to "column", "display" to "flex")))
        }
        /**
         * No props are declared, so under Vue attribute inheritance every attribute passed in
         * falls through to the root element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
