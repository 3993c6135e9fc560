/*
 * Stores the callback in onScanResultCallback, replacing any earlier one; null clears it.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError

class OnScanResult : (((UniError) -> Unit)?) -> Unit {
	override fun invoke(call: ((res: UniError)->Unit)?) {
		onScanResultCallback = call
	}
}
