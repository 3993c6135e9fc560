/*
 * Read-only is true when the prop is set, otherwise it comes from the form.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref

class SetupIsReadonly(private val `@props`: GenUniModulesLimeSwitchComponentsLSwitchLSwitch, private val formReadonly: Ref<Boolean>?): () -> Boolean {
    override fun invoke(): Boolean {
        if (`@props`.readonly) {
            return `@props`.readonly
        }
        // With no form ref the result is false.
        return formReadonly?.value ?: false
    }
}
