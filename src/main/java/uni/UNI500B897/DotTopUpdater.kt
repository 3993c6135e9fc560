/*
 * Writes the dot's top style from dotPositionOffset in px, so an offset of 3 becomes "3px". It
 * does nothing while the dot element ref is null.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.toString

internal class DotTopUpdater(
    private val dotRef: Ref<UniElement?>,
    private val dotPositionOffset: ComputedRef<Number>
) : (() -> Unit) {
    override fun invoke() {
        dotRef.value?.style?.setProperty("top", dotPositionOffset.value.toString(10) + "px")
    }
}
