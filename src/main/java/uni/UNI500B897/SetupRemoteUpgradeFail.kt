/*
 * Failure handler for the network-type query that shows a localized no-network alert. The context
 * must be non-null.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.vue.ComponentInternalInstance

class SetupRemoteUpgradeFail(private val context: ComponentInternalInstance?) : (UniError) -> Unit {
    override fun invoke(error: UniError) {
        hxAlert(context!!, `$t`(context.proxy!!, "msg.no-network"))
    }
}
