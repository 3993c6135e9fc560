/*
 * Long-press handler that stops the touch event from bubbling and may set the hovered flag.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref

class SetupHandleLongPress(private val dotRef: Ref<UniElement?>, private val `@props`: GenUniModulesLimeSwitchComponentsLSwitchLSwitch, private val isHovered: Ref<Boolean>): (UniTouchEvent) -> Unit {
    override fun invoke(event: UniTouchEvent) {
        event.stopPropagation()
        // The flag is set only when the dot is mounted, rubberBand is on, and the switch is
        // neither disabled nor loading.
        if (dotRef.value != null && `@props`.rubberBand && !`@props`.disabled && !`@props`.loading) {
            isHovered.value = true
        }
    }
}
