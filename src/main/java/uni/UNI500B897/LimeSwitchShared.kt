package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.plus
import io.dcloud.uts.times

/** lime-shared unitConvert: a Number stays, "12px" or "12" gives 12, anything else 0. */
fun unitConvert(value: Any?): Number = when (value) {
    is Number -> value
    is String -> value.removeSuffix("px").toDoubleOrNull() ?: 0
    else -> 0
}

/** lime-switch label padding: room for the dot (scaled while pressed) and its gaps on both sides. */
fun calculatePadding(currentDotSize: ComputedRef<Number>, DOT_PRESSED_SCALE: Number, HOVER_PADDING_SCALE: Number, switchContainerHeight: ComputedRef<Number>, dotPositionOffset: ComputedRef<Number>): (Boolean) -> Number =
    { pressed -> currentDotSize.value * (if (pressed) DOT_PRESSED_SCALE else 1) + dotPositionOffset.value * (if (pressed) HOVER_PADDING_SCALE else 2) }

/** lime-loading hook result as the switch uses it. */
interface UseLoadingReturn {
    fun play()
    fun clear()
}
