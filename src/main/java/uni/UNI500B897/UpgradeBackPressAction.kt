/*
 * Decides whether a back press on the upgrade page is intercepted.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.includes

open class UpgradeBackPressAction (private val status: Ref<String>, private val context: ComponentInternalInstance?): (OnBackPressOptions) -> Boolean {
    
    // Returning true keeps the page open and asks the user to confirm leaving first
    override fun invoke(_options: OnBackPressOptions): Boolean {
        // The statuses check, upgrading and before-back, and any status containing "fail", let the
        // back press through. For example, "down" instead opens the confirmation, and
        // OnExitConfirmed handles the answer.
        if (status.value != "check" && status.value != "upgrading" && status.value != "before-back" && !status.value.includes("fail")) {
            hxConfirm(context!!, `$t`(context.proxy!!, "msg.upgrade-exit")).then(OnExitConfirmed(status, context))
            return true
        }
        return false
    }

}
