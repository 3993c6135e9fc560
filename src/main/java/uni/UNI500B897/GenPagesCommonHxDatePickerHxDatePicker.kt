/*
 * Declares a page class whose companion holds its component settings: setup starts as
 * SetupDefault, attributes are inherited, and inject, emits, props and components start empty.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesCommonHxDatePickerHxDatePicker : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (GenPagesCommonHxDatePickerHxDatePicker) -> Any? = SetupDefault
        
        // The styles lambda runs on first access only; later reads reuse the same map.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            GenPagesCommonHxDatePickerHxDatePickerStylesLambda()
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // Text line height of 40px equals the item height of 40, so one line of text fills a
            // row and sits centered in it. The picker view at 140 tall shows three and a half such
            // rows.
            return _uM("picker-view" to _pS(_uM("width" to "100%", "height" to 140)), "item" to _pS(_uM("height" to 40)), "text" to _pS(_uM("lineHeight" to "40px", "textAlign" to "center")), "date-btn" to _pS(_uM("marginTop" to 1, "marginRight" to 1, "marginBottom" to 1, "marginLeft" to 1)))
        }
    }
}
