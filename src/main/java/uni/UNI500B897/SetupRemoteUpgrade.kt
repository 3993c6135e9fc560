/*
 * Starts a remote upgrade by querying the network type. The success handler decides whether to
 * download, and the failure handler shows a no-network alert. This class only forwards its fields
 * to those two handlers.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.getNetworkType
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions

class SetupRemoteUpgrade (
    private val context: ComponentInternalInstance?,
    private val isRemote: Ref<Boolean>,
    private val downloadBinFile: () -> Unit
) : () -> Unit {
    override fun invoke() {
        getNetworkType(GetNetworkTypeOptions(SetupRemoteUpgradeNetwork(context, isRemote, downloadBinFile), SetupRemoteUpgradeFail(context)))
    }
}
