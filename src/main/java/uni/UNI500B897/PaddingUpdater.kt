/*
 * Sets horizontal padding on the two state elements from one pixel value. The checked element gets
 * it as padding-right, and the unchecked element gets it minus PLACEHOLDER_POSITION_ADJUSTMENT as
 * padding-left.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.minus
import io.dcloud.uts.toString

internal class PaddingUpdater(
    private val checkedStateRef: Ref<UniElement?>,
    private val uncheckedStateRef: Ref<UniElement?>,
    private val PLACEHOLDER_POSITION_ADJUSTMENT: Number
) : ((Number) -> Unit) {
    override fun invoke(value: Number) {
        checkedStateRef.value?.style?.setProperty("padding-right", value.toString(10) + "px")
        // For example, a value of 20 with an adjustment of 4 gives "20px" and "16px"; a null
        // element ref skips its write.
        uncheckedStateRef.value?.style?.setProperty("padding-left", (value - PLACEHOLDER_POSITION_ADJUSTMENT).toString(10) + "px")
    }
}
