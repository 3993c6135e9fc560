/*
 * Handles the clear-day reply: it resumes counting, zeroes the in and out counts, cancels the
 * pending timeout and shows a success toast.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.clearTimeout

open class ClearTodaySuccess(private val ctx: ComponentInternalInstance?): Function0<Unit> {
    override fun invoke() {
        setCountStatus(true)
        setClearLoading("none")
        setCounter(0, 0)
        setCurrentBleEvent("")
        clearTimeout(clearTodayTimeout)
        // Throws if ctx or its proxy is null.
        hxToast(ctx!!.proxy!!.`$t`("msg.success"))
    }
}
