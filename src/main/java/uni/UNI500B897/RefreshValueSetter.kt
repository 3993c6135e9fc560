/*
 * Callback that writes each boolean it receives into the refresh ref through trySetRefValue.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

class RefreshValueSetter(
    private val refresh: Ref<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(newVal: Boolean) {
        trySetRefValue(refresh, newVal)
    }
}
