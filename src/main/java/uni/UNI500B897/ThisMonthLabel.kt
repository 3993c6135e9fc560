/*
 * Zero-argument callback that returns a one-element array holding the picker page's $t result for
 * key select.thisMonth, passed through _tD.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

internal class ThisMonthLabel (private val picker: GenPagesCommonHxDatePickerHxDatePicker): Function0<UTSArray<Any>> {
    override operator fun invoke(): UTSArray<Any> {
        return _uA(
            _tD(picker.`$t`("select.thisMonth"))
        )
    }
}
