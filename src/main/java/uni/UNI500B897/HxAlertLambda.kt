/*
 * Shows a modal with the message and a single localized OK button in the current theme colour
 * (defaultThemeColor if none is set), and resolves with whether it was confirmed.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

internal object HxAlertLambda: Function2<ComponentInternalInstance?, String, UTSPromise<Boolean>> {
	override operator fun invoke(instance: ComponentInternalInstance?, msg: String): UTSPromise<Boolean> {
		// Both instance and its proxy must be non-null, or the `!!` throws before any dialog
		// appears.
		return UTSPromise { resolve, _reject ->
			showModal(ShowModalOptions(content = msg, showCancel = false, confirmText = `$t`(instance!!.proxy!!, "button.ok"), confirmColor = currentTheme.value.getString("theme", defaultThemeColor), success = fun(res){
				resolve(res.confirm);
			}));
		};
	}
}
