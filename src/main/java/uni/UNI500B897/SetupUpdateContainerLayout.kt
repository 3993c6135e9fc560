/*
 * Resizes the switch container so it fits the widest placeholder content. It reads the measured
 * root and dot rects, the placeholder maximum width and the current base width. It then writes
 * back a new base width and the container's inline width style. Nothing happens until both rects
 * are measured.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

class SetupUpdateContainerLayout(private val rootRect: Ref<DOMRect?>, private val dotRect: Ref<DOMRect?>, private val placeholderMaxWidth: Ref<Number>, private val baseContainerWidth: Ref<Number>, private val containerWidthExpandFactor: Number, private val switchContainerRef: Ref<UniElement?>): () -> Unit {
    override fun invoke() {
        if (rootRect.value == null || dotRect.value == null) {
            return;
        }
        // 当开启占位符内容时，检查占位符最大内容的宽度与当前开关组件的宽度是否一致
        // 如果不一致则需要进行动态调整，然后根据新的占位符宽度，结合开关高度（尺寸形状）修改开关容器的总宽度
        val targetWidth: Number;
        if (placeholderMaxWidth.value > 0 && !numberEquals(baseContainerWidth.value, placeholderMaxWidth.value)) {
            // The placeholder width grows by the root height times the expand factor; for example,
            // placeholder 40, height 24 and factor 1 give 64.
            targetWidth = placeholderMaxWidth.value + rootRect.value!!.height * containerWidthExpandFactor;
        } else {
            targetWidth = baseContainerWidth.value;
        }
        // Once the base width holds the expanded value, later calls compute the same target and
        // write nothing.
        if (!numberEquals(targetWidth, baseContainerWidth.value)) {
            baseContainerWidth.value = targetWidth;
            switchContainerRef.value?.style?.setProperty("width", targetWidth.toString(10).plus("px"));
        }
    }
}
