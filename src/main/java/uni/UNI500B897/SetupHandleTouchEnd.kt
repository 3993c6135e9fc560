/*
 * Touch-end handler that clears the hovered flag, guarded by the same dot, rubberBand, disabled
 * and loading checks as the long-press handler.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref

class SetupHandleTouchEnd(private val dotRef: Ref<UniElement?>, private val `@props`: GenUniModulesLimeSwitchComponentsLSwitchLSwitch, private val isHovered: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        if (dotRef.value != null && `@props`.rubberBand && !`@props`.disabled && !`@props`.loading) {
            isHovered.value = false
        }
    }
}
