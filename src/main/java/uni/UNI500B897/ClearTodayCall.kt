/*
 * Starts a clear-today request by arming a failure timeout and waiting once for the device's
 * clear-day event.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.setTimeout

val handleClearTodayCall = fun(instance: ComponentInternalInstance?) {
    // ClearTodaySuccess cancels this timer, so failure handling runs only when the event arrives
    // too late.
    clearTodayTimeout = setTimeout(ClearTodayTimeout(instance), globalConfig.getNumber("BleTimeout", 5000))
    `$once`(DeviceCMD.clearDayDataEvent, ClearTodaySuccess(instance))
}
