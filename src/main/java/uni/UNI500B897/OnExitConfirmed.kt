/*
 * Handles the answer to the exit confirmation. Declining changes nothing.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.setTimeout

open class OnExitConfirmed (private val status: Ref<String>, private val context: ComponentInternalInstance?): (Boolean) -> Unit {
    
    override fun invoke(confirmed: Boolean) {
        if (!confirmed) {
            return
        }
        // The previous status is kept before it is overwritten, because the navigation check below
        // needs it.
        val oldStatus = status.value
        // Setting "before-back" makes UpgradeBackPressAction stop intercepting back presses. The
        // stop-upgrade loading appears 300 ms later.
        status.value = "before-back"
        setTimeout(ShowStopUpgradeLoading(context), 300)
        // Only leave the page by itself when no transfer was in progress
        if (oldStatus == "down" || oldStatus == "before") {
            // 2100 ms keeps the stop-upgrade loading visible for about 1.8 s before navigateBack
            // and hideLoading run.
            setTimeout(NavigateBackAndHideLoading(), 2100)
        }
    }

}
