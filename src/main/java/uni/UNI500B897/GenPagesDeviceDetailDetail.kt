/*
 * Page class for the device detail page. Its companion holds the component options: setup points
 * at GenPagesDeviceDetailDetailSetup, styles hold a single page rule, and inject, emits, props and
 * components are all empty.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM

open class GenPagesDeviceDetailDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (GenPagesDeviceDetailDetail) -> Any? = GenPagesDeviceDetailDetailSetup
        /**
         * Computed once on first access, while styles0 builds a new map on every get.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            styles0
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Gives the page class 16 padding on each side, relative positioning and zIndex 1.
                return _uM("page" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "position" to "relative", "zIndex" to 1)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
