/*
 * Marks the pre-upgrade step as failed, but only while isBack is false, by setting status to
 * "before-fail".
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal class UpgradeBeforeFailLambda(private val isBack: ComputedRef<Boolean>, private val status: Ref<String>, private val isConnect: ObjectRef<Ref<Boolean>>, private val context: ComponentInternalInstance?): () -> Unit {
    override operator fun invoke() {
        if (isBack.value == false) {
            status.value = "before-fail"
            // Without a connection the status still changes, but the localized failure toast is
            // not shown.
            if (isConnect.element.value) {
                hxToast(`$t`(context!!.proxy!!, "device.before-upgrade-fail"))
            }
        }
    }
}
