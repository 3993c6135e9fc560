/*
 * Runs when no signal result arrives in time. It resets the loading UI and animation, removes the
 * signal listener, and clears isHandle so the next refresh registers it again.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.hideLoading
import kotlin.jvm.internal.Ref

internal class SetupOnRefreshTimeoutLambda(
    private val stopAnimation: () -> Unit,
    private val signalLoading: Ref.BooleanRef,
    private val isHandle: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        hideLoading()
        stopAnimation()
        `$off`(DeviceCMD.signalEvent, null)
        signalLoading.element = false
        isHandle.element = false
    }
}
