/*
 * Supplies the picker page's style map by combining its own styles with the app-wide styles.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts._uA

internal object GenPagesCommonHxDatePickerHxDatePickerStylesLambda : () -> Map<String, Map<String, Map<String, Any>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        // The page styles come first and GenApp.styles second, and the result of _nCS is returned.
        return _nCS(_uA(
            GenPagesCommonHxDatePickerHxDatePicker.getStyles0()
        ), _uA(
            GenApp.styles
        ))
    }
}
