package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance

/**
 * Resumes counting and clears the loading and event state; instance and its proxy must be
 * non-null.
 */
val handleClearFail = fun(instance: ComponentInternalInstance?) {
    setCountStatus(true)
    setClearLoading("none")
    setCurrentBleEvent("")
    hxToast(instance!!.proxy!!.`$t`("msg.fail"))
}
