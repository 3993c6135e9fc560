/*
 * Builds an inline style map from the width and height props, adding only the props that are set.
 */
package uni.UNI500B897

import io.dcloud.uts.Map

class SetupStyles(private val `@props`: GenUniModulesLimeSwitchComponentsLSwitchLSwitch): () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        val styles: Map<String, Any> = Map();
        if (`@props`.width != null) {
            // The width prop becomes min-width, so the switch can still grow past it.
            styles.set("min-width", `@props`.width!!);
        }
        if (`@props`.height != null) {
            styles.set("height", `@props`.height!!);
        }
        return styles;
    }
}
