/*
 * Arms a timeout for a signal refresh and registers the signal event listener at most once. The
 * timer handle goes into signalTimeout so the result handler can clear it, while isHandle stops
 * repeated refreshes from stacking listeners until the timeout handler resets it.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.setTimeout
import kotlin.jvm.internal.Ref

internal class SetupOnRefreshCallbackLambda(
    private val signalTimeout: Ref.ObjectRef<Number>,
    private val isHandle: Ref.BooleanRef,
    private val onRefreshCallbackResult: (UTSJSONObject) -> UTSPromise<Unit>,
    private val stopAnimation: () -> Unit,
    private val signalLoading: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        // SignalTimeout config defaults to 120000 ms, and a new timer is set on every call.
        signalTimeout.element = setTimeout(SetupOnRefreshTimeoutLambda(stopAnimation, signalLoading, isHandle), globalConfig.getNumber("SignalTimeout", 120000))
        if (!isHandle.element) {
            isHandle.element = true
            `$on`(DeviceCMD.signalEvent, onRefreshCallbackResult)
        }
    }
}
