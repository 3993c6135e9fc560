/*
 * Wraps the picker so that each call to invoke builds a UTSArray from the picker's result for key
 * "select.today".
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

internal class TodayLabel(private val picker: GenPagesCommonHxDatePickerHxDatePicker) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        // The key is read again on every call, not cached.
        return _uA(
            _tD(picker.`$t`("select.today"))
        )
    }
}
