/*
 * Maps the status ref to a progress label through the component's $t. The statuses trans,
 * trans-fail and upgrading each have their own key, and any other status returns "-".
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

open class TransTextGetter (private val status: Ref<String>,private val context: ComponentInternalInstance?): () -> String {
    override fun invoke(): String {
        if (status.value == "trans") {
            // context and proxy are force-unwrapped, so a null context throws, but only for these
            // three statuses.
            return context!!.proxy!!.`$t`("device.progressTransing");
        }
        else if (status.value == "trans-fail") {
            return context!!.proxy!!.`$t`("device.progressTransing-fail");
        }
        else if (status.value == "upgrading") {
            return context!!.proxy!!.`$t`("device.progressTransed");
        };
        return "-";
    }
}
