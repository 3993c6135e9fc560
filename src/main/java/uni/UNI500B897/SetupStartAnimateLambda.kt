/*
 * Starts an endless Z-axis spin on the element held in signalRef. It keeps the animation handle in
 * uniAnimation so the stop lambda can cancel it.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniAnimation
import io.dcloud.uniapp.runtime.UniAnimationKeyframe
import io.dcloud.uniapp.runtime.UniAnimationOption
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts._uA
import io.dcloud.uts.infinity
import kotlin.jvm.internal.Ref

internal class SetupStartAnimateLambda(
    private val uniAnimation: Ref.ObjectRef<UniAnimation?>,
    private val signalRef: io.dcloud.uniapp.vue.Ref<UniElement?>
) : () -> Unit {
    override fun invoke() {
        // signalRef must hold an element when this is called, since it is cast to non-null; the
        // two keyframes give one full turn per 1000 ms, linear, repeated without end.
        uniAnimation.element = (signalRef.value as UniElement).animate(
            _uA(
                UniAnimationKeyframe(
                    `transform` = "rotateZ(0deg)"
                ),
                UniAnimationKeyframe(
                    `transform` = "rotateZ(360deg)"
                )
            ), UniAnimationOption(
                `duration` = 1000,
                `easing` = "linear",
                `iterations` = infinity
            )
        )
    }
}
