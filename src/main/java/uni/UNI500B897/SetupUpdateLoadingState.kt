/*
 * Starts the loading indicator when loading is on and no icon slot is supplied; in every other
 * case it clears it.
 */
package uni.UNI500B897

import io.dcloud.uts.Map

class SetupUpdateLoadingState(private val `@props`: GenUniModulesLimeSwitchComponentsLSwitchLSwitch, private val slots: Map<String, Any?>, private val loadingIndicator: UseLoadingReturn): () -> Unit {
    override fun invoke() {
        if (`@props`.loading && slots.get("icon") == null) {
            loadingIndicator.play();
        } else {
            loadingIndicator.clear();
        }
    }
}
