/*
 * Success handler for the network-type query. With no network it only shows a localized toast;
 * otherwise it marks the upgrade as remote and starts the download.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeSuccess

class SetupRemoteUpgradeNetwork (
    private val context: ComponentInternalInstance?,
    private val isRemote: Ref<Boolean>,
    private val downloadBinFile: () -> Unit
) : (GetNetworkTypeSuccess) -> Unit {
    override fun invoke(res: GetNetworkTypeSuccess) {
        // "none" is the only value treated as offline, so any other network type proceeds.
        if (res.networkType == "none") {
            hxToast(`$t`(context!!.proxy!!, "msg.no-network"))
        } else {
            // This is set before downloadBinFile runs, so isRemote is already true during that
            // call.
            isRemote.value = true
            downloadBinFile()
        }
    }
}
