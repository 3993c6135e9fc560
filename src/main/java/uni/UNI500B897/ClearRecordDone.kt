/*
 * Reports the outcome of record removal with a localized toast and, only on success, reloads the
 * list by calling getList(false).
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance

class ClearRecordDone(private val ctx: ComponentInternalInstance?, private val getList: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            hxToast(`$t`(ctx!!.proxy!!, "msg.success"))
            getList(false)
        } else {
            hxToast(`$t`(ctx!!.proxy!!, "msg.fail"))
        }
    }
}
