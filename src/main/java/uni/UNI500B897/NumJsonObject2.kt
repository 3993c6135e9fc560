package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSJSONObject

// JSON object holding the current value of a computed number
class NumJsonObject1 internal constructor (
    __props: ComputedRef<Number>
): UTSJSONObject() {
    var num: Number
    init {
        // Reads the value once; later changes to the computed ref are not seen.
        this.num = unref(__props)
    }
}
