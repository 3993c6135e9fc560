/*
 * Reports a transfer failure unless isBack is set, choosing the status from how far transPercent
 * got.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.compareTo
import kotlin.jvm.internal.Ref.ObjectRef

internal class UpgradeTransFailLambda(private val isBack: ComputedRef<Boolean>, private val status: Ref<String>, private val transPercent: Ref<Number>, private val isConnect: ObjectRef<Ref<Boolean>>, private val context: ComponentInternalInstance?): () -> Unit {
    override operator fun invoke() {
        if (isBack.value == false) {
            // At 100 percent the status becomes "upgrading" rather than "trans-fail", and no toast
            // is shown.
            status.value = if (transPercent.value < 100) "trans-fail" else "upgrading"
            if (isConnect.element.value && transPercent.value < 100) {
                hxToast(`$t`(context!!.proxy!!, "device.progressTransing-fail"))
            }
        }
    }
}
