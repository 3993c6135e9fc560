/*
 * Handles the confirm dialog's answer in the clear-all chain. A yes becomes a BLE clear command,
 * and a no becomes a thrown error that rejects the chain.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref

class ClearAllConfirmed(private val timer: Ref.ObjectRef<Number?>, private val handleClearAllCall: () -> Number) : (Boolean) -> UTSPromise<Boolean> {
    override fun invoke(confirmed: Boolean): UTSPromise<Boolean> {
        if (!confirmed) {
            throw UTSError("点击取消")
        }
        setCurrentBleEvent(DeviceCMD.clearAllDataEvent)
        uni_showLoading(ShowLoadingOptions("", true))
        // The handle is stored before the command is sent, so ClearAllFailed can cancel this
        // timeout.
        timer.element = handleClearAllCall()
        return sendStringToBle(DeviceCMD.clearAllDataCmd())
    }
}
