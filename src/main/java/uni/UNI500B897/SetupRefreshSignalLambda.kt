/*
 * Starts a signal refresh only for the current device when none is running. It spins the icon,
 * arms the timeout and listener, then sends the signal command over BLE.
 */
package uni.UNI500B897

import kotlin.jvm.internal.Ref

internal class SetupRefreshSignalLambda(
    private val signalLoading: Ref.BooleanRef,
    private val startAnimate: () -> Unit,
    private val onRefreshCallback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (isCurrentDevice.value && !signalLoading.element) {
            signalLoading.element = true
            startAnimate()
            onRefreshCallback()
            setCurrentBleEvent(DeviceCMD.signalEvent)
            sendStringToBle(DeviceCMD.signalCmd)
        }
    }
}
