/*
 * Resolves the switch state from the value prop first, then the modelValue prop, then the local
 * ref.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref

class SetupInnerValue(private val `@props`: GenUniModulesLimeSwitchComponentsLSwitchLSwitch, private val modelValue: Ref<Boolean>): () -> Boolean {
    override fun invoke(): Boolean {
        return `@props`.value ?: `@props`.modelValue ?: modelValue.value
    }
}
