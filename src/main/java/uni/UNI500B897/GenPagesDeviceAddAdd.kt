/*
 * Declares the device-add page component. The constructor only forwards to Page. The companion
 * object holds the page's setup function, name and styles, plus empty props, emits, inject and
 * component maps.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesDeviceAddAdd : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance: GenPagesDeviceAddAddSetup wires the scan, the hooks and the
         * render.
         */
        var setup: (__props: GenPagesDeviceAddAdd) -> Any? = GenPagesDeviceAddAddSetup
        var name = "device-add"
        /**
         * Built once by GenPagesDeviceAddAddStylesProvider on first access, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            GenPagesDeviceAddAddStylesProvider()
        }
        /**
         * Rebuilt on every read: the ble-body class gets no top padding and 16 on the other three
         * sides.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ble-body" to _pS(_uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
