/*
 * Disabled is true when the prop is set, otherwise it comes from the form.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref

class SetupIsDisabled(private val `@props`: GenUniModulesLimeSwitchComponentsLSwitchLSwitch, private val formDisabled: Ref<Boolean>?): () -> Boolean {
    override fun invoke(): Boolean {
        if (`@props`.disabled) {
            return `@props`.disabled
        }
        // With no form ref the result is false.
        return formDisabled?.value ?: false
    }
}
