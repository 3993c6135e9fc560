/*
 * Returns the pre-upgrade step label for the current status. "before" and "before-fail" get the
 * in-progress and failed texts, a status listed in showTransStatus gets the done text, and
 * anything else gets "-".
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class BeforeTextProvider(private val status: Ref<String>, private val context: ComponentInternalInstance?, private val showTransStatus: UTSArray<String>) : () -> String{
	override operator fun invoke():String{
		var beforeText = "-"
		if (status.value == "before") {
			beforeText = context!!.proxy!!.`$t`("device.before-upgrade")
		}
		else 
		if (status.value == "before-fail") {
			beforeText = context!!.proxy!!.`$t`("device.before-upgrade-fail")
		}
		else 
		if (showTransStatus.includes(status.value)) {
			beforeText = context!!.proxy!!.`$t`("device.before-upgraded")
		}
		return beforeText
	}
	
}
