/*
 * Declares the device upgrade page as a Page subclass whose companion object holds what the
 * framework reads to create it: the setup function, the style sheet, and option maps. The props,
 * emits, injections and child components are all empty.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesDeviceUpgradeUpgrade : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        // The setup function is called with the page instance, and UpgradeSetup supplies it.
        @Suppress("UNUSED_PARAMETER")
        var setup: (GenPagesDeviceUpgradeUpgrade) -> Any? = UpgradeSetup

        // This is built once, on first access, by normalizing styles0 through _nCS.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The getter rebuilds the map on every read. load-box fills its positioned parent,
                // and info-box pads 16 on each side. btns sits at the bottom above the safe-area
                // inset at full width.
                return _uM("load-box" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0)), "info-box" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "btns" to _pS(_uM("position" to "absolute", "paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16, "bottom" to "var(--uni-safe-area-inset-bottom)", "width" to "100%")))
            }

        var inheritAttrs = true

        var inject: Map<String, Map<String, Any>> = _uM()

        var emits: Map<String, Any> = _uM()

        var props = _nP(_uM())

        var propsNeedCastKeys: UTSArray<String> = UTSArray()

        var components: Map<String, CreateVueComponent> = _uM()
    }
}
