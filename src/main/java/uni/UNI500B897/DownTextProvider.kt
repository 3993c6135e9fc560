/*
 * Returns the download step label for the current status. "down" and "down-fail" get the
 * downloading and failed texts, a status listed in showBeforeStatus gets the finished text, and
 * anything else gets "-".
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class DownTextProvider(private val status: Ref<String>, private val context: ComponentInternalInstance?, private val showBeforeStatus: UTSArray<String>) : () -> String{
	override operator fun invoke():String{
		var downText = "-"
		if (status.value == "down") {
			downText = context!!.proxy!!.`$t`("device.progressDowning")
		}
		else 
		if (status.value == "down-fail") {
			downText = context!!.proxy!!.`$t`("device.progressDownFail")
		}
		else 
		if (showBeforeStatus.includes(status.value)) {
			downText = context!!.proxy!!.`$t`("device.progressDowned")
		}
		return downText
	}
	
}
