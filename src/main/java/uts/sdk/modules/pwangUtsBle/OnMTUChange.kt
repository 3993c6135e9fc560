/*
 * Stores the MTU-change callback in shared state; each call replaces it.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError

class OnMTUChange : (((UniError) -> Unit)?) -> Unit {
	override fun invoke(call: ((res: UniError)->Unit)?) {
		onMTUChangeCallback = call
	}
}
