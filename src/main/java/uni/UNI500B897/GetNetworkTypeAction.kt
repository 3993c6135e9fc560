/*
 * Looks up the network type and passes the result to NetworkTypeSuccessHandler, which either stops
 * the upgrade check or calls requestUpgrade. The refs and context are passed straight through, so
 * the handler updates the caller's state directly.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.getNetworkType
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions

open class GetNetworkTypeAction(
    private val isChecking: Ref<Boolean>,
    private val hasRemote: Ref<Boolean>,
    private val upgradeRef: Ref<VueComponent?>,
    private val context: ComponentInternalInstance?,
    private val requestUpgrade: () -> UTSPromise<Unit>
) {
    suspend operator fun invoke() {
        getNetworkType(
            GetNetworkTypeOptions(
                success = NetworkTypeSuccessHandler(
                    isChecking = this.isChecking,
                    hasRemote = this.hasRemote,
                    upgradeRef = this.upgradeRef,
                    context = this.context,
                    requestUpgrade = this.requestUpgrade
                ),
                fail = null,
                complete = null
            )
        )
    }
}
