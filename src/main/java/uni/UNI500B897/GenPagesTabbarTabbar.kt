/*
 * Declares the tab bar page as a Page subclass whose companion object holds its component options.
 * Setup runs TabbarSetup, which creates the selected-tab state and returns the renderer. Styles
 * come from StylesProvider only on first access and are then reused. Inject, emits, props, cast
 * keys and local components all start empty.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesTabbarTabbar : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (GenPagesTabbarTabbar) -> Any? = TabbarSetup()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            StylesProvider()()
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
