/*
 * Shows the message as a toast at the bottom of the screen, returning nothing.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object HxToastLambda: Function1<String, Unit> {
	override operator fun invoke(msg: String) {
		showToast(ShowToastOptions(title = msg, position = "bottom"));
	}
}
