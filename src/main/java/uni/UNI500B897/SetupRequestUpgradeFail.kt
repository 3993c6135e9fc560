/*
 * Failure handler for the upgrade check request. It marks no remote upgrade and ends the checking
 * state, then asks the upgrade component to stop its check and shows a localized check-failed
 * toast.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import uts.sdk.modules.DCloudUniNetwork.RequestFail

class SetupRequestUpgradeFail(
    private val hasRemote: Ref<Boolean>,
    private val isChecking: Ref<Boolean>,
    private val upgradeRef: Ref<VueComponent?>,
    private val context: ComponentInternalInstance?
) : (RequestFail) -> Unit {
    override fun invoke(fail: RequestFail) {
        hasRemote.value = false
        isChecking.value = false
        // The ?. call skips stopCheck when no upgrade component is attached.
        upgradeRef.value?.`$callMethod`("stopCheck")
        hxToast(`$t`(context!!.proxy!!, "msg.check-fail"))
    }
}
