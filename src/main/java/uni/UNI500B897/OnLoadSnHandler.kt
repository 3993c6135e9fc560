/*
 * Copies the sn page-load option into a shared String ref. The cast throws if sn is missing or is
 * not a String.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.Ref

internal class OnLoadSnHandler : (OnLoadOptions) -> Unit {
	override fun invoke(option: OnLoadOptions) {
		sn.value = option["sn"] as String
	}
	constructor(sn: Ref<String>) {
		this.sn = sn
	}
	private val sn: Ref<String>
}
