package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.vue.ComponentInternalInstance

/**
 * Resumes counting and clears the loading and event state and the clear-day listener; instance
 * and its proxy must be non-null.
 */
val handleClearFail = fun(instance: ComponentInternalInstance?) {
    setCountStatus(true)
    setClearLoading("none")
    setCurrentBleEvent("")
    `$off`(DeviceCMD.clearDayDataEvent, null)
    hxToast(instance!!.proxy!!.`$t`("msg.fail"))
}
