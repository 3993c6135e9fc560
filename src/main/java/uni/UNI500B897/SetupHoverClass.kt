/*
 * Returns the hover class name when rubber-band feedback applies, otherwise an empty string.
 */
package uni.UNI500B897

class SetupHoverClass(private val `@props`: GenUniModulesLimeSwitchComponentsLSwitchLSwitch): () -> String {
    override fun invoke(): String {
        return if (`@props`.rubberBand && !`@props`.disabled && !`@props`.loading) "l-switch--hover" else ""
    }
}
