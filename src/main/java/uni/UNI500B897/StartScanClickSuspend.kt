/*
 * Marks that a scan was requested, then awaits openBle. If it resolves true, the location check
 * runs; otherwise a masked loading prompt is shown. A UniError is logged and written to
 * startScanClick.log, not rethrown.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.await
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref as KRef
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

internal suspend fun startScanClickSuspend(
    scanBefore: KRef.BooleanRef,
    checkLocation: () -> Unit,
    ctx: VueComponent?
): Unit {
    try {
        // Set before the await, so it stays true even when openBle throws.
        scanBefore.element = true
        if (await(openBle())!!) {
            checkLocation()
        } else {
            showLoading(
                ShowLoadingOptions(
                    title =  `$t`(ctx!!, "msg.ble-opening"),
                    mask = true
                )
            );
        }
    } catch (error: UniError) {
        console.log("startScanClick", error);
        // Only the non-empty parts of the error go into the log text
        val message = error.message
        val errMsg = error.errMsg
        // For message "a" and errMsg "b" the text is "message: a---errMsg: b"; with both empty it
        // is "".
        var logText = if (message != null && message != "") "message: " + message + "---" else ""
        if (errMsg != null && errMsg != "") {
            logText = logText + "errMsg: " + errMsg
        }
        recordLogs("startScanClick.log", logText);
    }
}
