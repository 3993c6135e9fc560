/*
 * Clears today's record on the current device after the user confirms, stepping clearLoading from
 * "none" to "modal" to "clearing". It sends the clear command over BLE; a declined dialog, a
 * thrown error or a failed write runs handleClearFail and removes the event listener and
 * clearTodayTimeout.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

val clearTodayRecord = fun(ctx: ComponentInternalInstance?): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (!isCurrentDevice.value) {
            return@w
        }
        // Any state other than "none" means a clear is already running, so overlapping calls
        // return at once.
        if (clearLoading.value != "none") {
            return@w
        }
        // Set before the dialog so repeat calls stop while the user decides.
        setClearLoading("modal")
        hxConfirm(ctx, `$t`(ctx!!.proxy!!, "msg.clear-today-record") + "\n" + `$t`(ctx!!.proxy!!, "msg.clear-record-desc")).then<Boolean, Unit>(fun(res): UTSPromise<Unit> {
            if (!res) {
                // Declining throws so the chain skips straight to catch and its cleanup.
                throw UTSError("")
            }
            setClearLoading("clearing")
            handleClearTodayCall(ctx)
            setCurrentBleEvent(DeviceCMD.clearDayDataEvent)
            setCountStatus(false)
            return sleep(100)
        }).then1<Unit, Boolean>(fun(): UTSPromise<Boolean> {
            return sendStringToBle(DeviceCMD.clearDayDataCmd())
        }).then<Boolean, Unit>(fun(writeRes) {
            // On a failed write the event listener and clearTodayTimeout are removed; on success both
            // stay in place for the device reply.
            if (!writeRes) {
                handleClearFail(ctx)
                `$off`(DeviceCMD.clearDayDataEvent, null)
                clearTimeout(clearTodayTimeout)
                return
            }
        }).catch(fun(err) {
            handleClearFail(ctx)
            clearTimeout(clearTodayTimeout)
            `$off`(DeviceCMD.clearDayDataEvent, null)
            console.log("clearTodayRecord:", err)
        })
    })
}
