/*
 * Moves the dot with a CSS translateX, to the right end when the switch is on and to the left
 * offset when it is off. It waits until both rects are measured. It uses the base width that the
 * container layout update keeps current.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.minus
import io.dcloud.uts.toString

class SetupUpdateDotPosition(private val rootRect: Ref<DOMRect?>, private val dotRect: Ref<DOMRect?>, private val innerValue: ComputedRef<Boolean>, private val baseContainerWidth: Ref<Number>, private val currentDotSize: ComputedRef<Number>, private val dotPositionOffset: ComputedRef<Number>, private val dotRef: Ref<UniElement?>): () -> Unit {
    override fun invoke() {
        if (rootRect.value == null || dotRect.value == null) {
            return;
        }
        // 开启时圆点靠右，关闭时靠左
        val dotLeft: Number;
        if (innerValue.value) {
            // For example, width 64, dot size 20 and offset 2 give 42, which leaves the same 2px
            // gap on the right.
            dotLeft = baseContainerWidth.value - currentDotSize.value - dotPositionOffset.value;
        } else {
            dotLeft = dotPositionOffset.value;
        }
        dotRef.value?.style?.setProperty("transform", "translateX(".plus(dotLeft.toString(10)).plus("px)"));
    }
}
