/*
 * Keeps one scan start/stop listener; a later call replaces it.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError

class OnScan : (((UniError) -> Unit)?) -> Unit {
	override fun invoke(call: ((res: UniError)->Unit)?) {
		onScanCallback = call
	}
}
