/*
 * Gives the container height from the height prop if set, else the measured root height, else 0,
 * passed through unitConvert.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.vue.Ref

class SetupSwitchContainerHeight(private val `@props`: GenUniModulesLimeSwitchComponentsLSwitchLSwitch, private val rootRect: Ref<DOMRect?>): () -> Number {
    override fun invoke(): Number {
        return unitConvert(`@props`.height ?: rootRect.value?.height ?: 0);
    }
}
