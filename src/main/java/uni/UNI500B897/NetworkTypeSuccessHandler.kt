/*
 * Decides from the network type whether the upgrade check goes on.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeSuccess

open class NetworkTypeSuccessHandler(
    private val isChecking: Ref<Boolean>,
    private val hasRemote: Ref<Boolean>,
    private val upgradeRef: Ref<VueComponent?>,
    private val context: ComponentInternalInstance?,
    private val requestUpgrade: () -> UTSPromise<Unit>
): (GetNetworkTypeSuccess) -> Unit {
    override fun invoke(res: GetNetworkTypeSuccess) {
        // With no network, both flags are cleared, stopCheck is called on the upgrade component if
        // one exists, and a localized no-network toast is shown.
        if (res.networkType == "none") {
            this.isChecking.value = false
            this.hasRemote.value = false
            this.upgradeRef.value?.`$callMethod`("stopCheck")
            hxToast(`$t`(this.context!!.proxy!!, "msg.no-network"))
        } else {
            // Any other network type starts requestUpgrade, and its promise is not awaited here.
            this.requestUpgrade()
        }
    }
}
