/*
 * Navigates back one page when invoked, passing no options.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.navigateBack

object GoBackAction: () -> Unit {
	override fun invoke() {
		navigateBack(null)
	}
}
