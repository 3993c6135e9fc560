/*
 * Asks a yes/no question in a modal with localized Cancel and OK labels and the theme colour. The
 * promise resolves true on OK and false on Cancel or on a failed modal.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

internal object HxConfirmLambda: Function2<ComponentInternalInstance?, String, UTSPromise<Boolean>> {
	override operator fun invoke(instance: ComponentInternalInstance?, msg: String): UTSPromise<Boolean> {
		return UTSPromise { resolve, _reject ->
			showModal(ShowModalOptions(content = msg, cancelText = `$t`(instance!!.proxy!!, "button.cancel"), confirmText = `$t`(instance!!.proxy!!, "button.ok"), confirmColor = currentTheme.value.getString("theme", defaultThemeColor), success = fun(res){
				resolve(res.confirm);
			}, fail = fun(_res){
				// A failed modal counts as a refusal.
				resolve(false);
			}));
		};
	}
}
