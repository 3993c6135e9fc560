/*
 * Applies the layout for a Boolean state to the switch elements. It builds a padding function with
 * calculatePadding from the dot size, the two scale constants, the container height and the dot
 * offset. It then sets padding on the checked and unchecked state elements and the dot's width,
 * and finally calls updateDotPosition. A null element ref skips only that element's write.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.toString

internal class CheckedStateUpdater(
    private val checkedStateRef: Ref<UniElement?>,
    private val innerValue: ComputedRef<Boolean>,
    private val uncheckedStateRef: Ref<UniElement?>,
    private val dotRef: Ref<UniElement?>,
    private val currentDotSize: ComputedRef<Number>,
    private val updateDotPosition: () -> Unit,
    private val DOT_PRESSED_SCALE: Number,
    private val HOVER_PADDING_SCALE: Number,
    private val switchContainerHeight: ComputedRef<Number>,
    private val dotPositionOffset: ComputedRef<Number>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val paddingRight = calculatePadding(currentDotSize, DOT_PRESSED_SCALE, HOVER_PADDING_SCALE, switchContainerHeight, dotPositionOffset)
        // The flag is true only when value is true and the switch is currently unchecked. The next
        // line uses the opposite current state, so at most one side gets a true flag.
        checkedStateRef.value?.style?.setProperty("padding-right", "${paddingRight(value && !innerValue.value).toString(10)}")
        uncheckedStateRef.value?.style?.setProperty("padding-left", "${paddingRight(value && innerValue.value).toString(10)}")
        dotRef.value?.style?.setProperty("width", "${currentDotSize.value.toString(10)}px")
        // Dot position runs after the width is written.
        updateDotPosition()
    }
}
