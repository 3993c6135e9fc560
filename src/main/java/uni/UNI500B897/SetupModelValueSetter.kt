/*
 * Writes a new switch value to the local ref, then emits change and update:modelValue with it, in
 * that order.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class SetupModelValueSetter(private val modelValue: Ref<Boolean>, private val instance: ComponentInternalInstance): (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        modelValue.value = newValue
        instance.emit("change", newValue)
        instance.emit("update:modelValue", newValue)
    }
}
