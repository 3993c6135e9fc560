/*
 * Navigates back one page; chained after the disconnect alert resolves.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.navigateBack

object DisconnectNavigateBackAction: () -> Unit {
	override fun invoke() {
		navigateBack(null)
	}
}
