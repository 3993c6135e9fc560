/*
 * Combines SIM presence and 4G signal into one flag that is true only with a SIM and an RSRP above
 * -100.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.compareTo

internal class SetupHas4GSignalLambda(
    private val hasSim: ComputedRef<Boolean>,
    private val g4Signal: ComputedRef<Number>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return hasSim.value && g4Signal.value > -100
    }
}
