/*
 * Sets six shared refs from one options map, and computes the dates before defaultValue because
 * defaultValue is built from them.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

// Copies the page load options into the picker state
internal class OnLoadOptionsHandler (private val type: Ref<String>, private val rangeType: Ref<String>, private val startDate: Ref<Number>, private val endDate: Ref<Number>, private val defaultValue: Ref<UTSArray<Date>>, private val t: Ref<String>): Function1<OnLoadOptions, Unit> {
    override operator fun invoke(option: OnLoadOptions) {
        // The String casts throw if type, start or _t is absent, and also if end is absent when
        // the type is range.
        type.value = option["type"] as String
        option["range"]?.let {
            rangeType.value = it
        }
        startDate.value = dayuts(option["start"] as String).valueOf()
        // For any other type, endDate keeps its earlier value, so defaultValue pairs the new start
        // with that old end.
        if (type.value == "range") {
            endDate.value = dayuts(option["end"] as String).valueOf()
        }
        defaultValue.value = _uA(
            Date(startDate.value),
            Date(endDate.value)
        )
        t.value = option["_t"] as String
    }
}
