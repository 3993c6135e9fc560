/*
 * Computes the placeholder offset from the container height and the dot offset.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.minus
import io.dcloud.uts.times

class SetupPlaceholderPositionOffset(private val placeholderScaleFactor: Number, private val switchContainerHeight: ComputedRef<Number>, private val dotPositionOffset: ComputedRef<Number>): () -> Number {
    override fun invoke(): Number {
        // For example, factor 0.5, height 32 and dot offset 2 give 0.5 * 32 - 2 = 14.
        return placeholderScaleFactor * switchContainerHeight.value - dotPositionOffset.value;
    }
}
