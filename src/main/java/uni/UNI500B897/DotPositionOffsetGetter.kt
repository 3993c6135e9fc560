/*
 * Computes the vertical offset that centers the dot in the container; for example, 30 and 24 give
 * (30−24)/2 = 3, and a taller dot gives a negative value.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.div
import io.dcloud.uts.minus

internal class DotPositionOffsetGetter(
    private val switchContainerHeight: ComputedRef<Number>,
    private val dotElementHeight: ComputedRef<Number>
) : (() -> Number) {
    override fun invoke(): Number {
        return (switchContainerHeight.value - dotElementHeight.value) / 2
    }
}
