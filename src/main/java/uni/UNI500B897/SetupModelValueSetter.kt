package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class SetupModelValueSetter(private val modelValue: Ref<Boolean>, private val instance: ComponentInternalInstance): (newValue: Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        // Local state updates first, then change fires before update:modelValue, both with the new
        // value.
        modelValue.value = newValue
        emit(instance, "change", newValue)
        emit(instance, "update:modelValue", newValue)
    }
}
