/*
 * Shows a loading indicator whose title is the translated "msg.stop-upgrade" text.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class ShowStopUpgradeLoading (private val context: ComponentInternalInstance?): () -> Unit {
    
    override fun invoke() {
        showStopUpgradeLoading()
    }

    fun showStopUpgradeLoading() {
        // context and its proxy must be non-null when this runs, or the !! operators throw.
        showLoading(ShowLoadingOptions(`$t`(context!!.proxy!!, "msg.stop-upgrade"), true))
    }

}
