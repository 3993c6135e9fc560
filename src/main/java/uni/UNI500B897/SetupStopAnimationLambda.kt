/*
 * Cancels the running spin animation, if one was started, through the shared uniAnimation handle.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniAnimation
import kotlin.jvm.internal.Ref

internal class SetupStopAnimationLambda(
    private val uniAnimation: Ref.ObjectRef<UniAnimation?>
) : () -> Unit {
    override fun invoke() {
        uniAnimation.element?.cancel()
    }
}
