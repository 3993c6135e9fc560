/*
 * Starts a BLE scan and arms an automatic stop. Any pending timeout is cleared first, so an older
 * timer cannot end this new scan. Next it sets the UI flags, tells the component behind scanRef to
 * start and awaits scanBle. On success, currentStopScan is scheduled after the ScanTimeout config
 * value, or 30000 ms if unset. On failure, a toast is shown and the scan stops at once. A UniError
 * is logged to scan_error.log.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import kotlin.jvm.internal.Ref as KRef

internal suspend fun startScanSuspend(
    timeout: KRef.ObjectRef<Number?>,
    scanning: Ref<Boolean>,
    refresh: Ref<Boolean>,
    scanRef: Ref<VueComponent?>,
    ctx: VueComponent?,
    currentStopScan: () -> Unit
): Unit {
    try {
        timeout.element?.let {
            clearTimeout(it)
        }
        scanning.value = true
        refresh.value = false
        // Skipped when scanRef holds no component.
        scanRef.value?.`$callMethod`("startScan")
        if (await(scanBle())) {
            timeout.element = setTimeout(
                currentStopScan,
                globalConfig.getNumber("ScanTimeout", 30000)
            )
        } else {
            hxToast(`$t`(ctx!!, "msg.scan-open-fail"))
            currentStopScan()
        }
    }
    catch (error: UniError) {
        console.log("startScan", error);
        // Only the non-empty parts of the error go into the log text
        val message = error.message
        val errMsg = error.errMsg
        var logText = if (message != null && message != "") "message: " + message + "---" else ""
        if (errMsg != null && errMsg != "") {
            logText = logText + "errMsg: " + errMsg
        }
        recordLogs("scan_error.log", logText);
    }
}
