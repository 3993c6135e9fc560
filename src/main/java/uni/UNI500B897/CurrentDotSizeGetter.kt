/*
 * Returns the dot's current size. It is 0 until the dot rectangle exists, and the measured height
 * otherwise; while hovered, it is the larger of the pressed size and the scaled height.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Math
import io.dcloud.uts.times
import kotlin.jvm.internal.Ref.ObjectRef

internal class CurrentDotSizeGetter(
    private val dotRect: ObjectRef<Ref<DOMRect?>>,
    private val isHovered: Ref<Boolean>,
    private val dotPressedDimension: ComputedRef<Number>,
    private val DOT_PRESSED_SCALE: Number
) : (() -> Number) {
    override fun invoke(): Number {
        // Returning early here keeps the later non-null assertions from being reached with a null
        // rect.
        if (dotRect.element.value == null) return 0

        return if (isHovered.value) {
            // For example, height 20 with scale 1.2 gives 24 when the pressed size is 0, and 30
            // when the pressed size is 30.
            Math.max(
                dotPressedDimension.value,
                dotRect.element.value!!.height * DOT_PRESSED_SCALE
            )
        } else {
            dotRect.element.value!!.height
        }
    }
}
