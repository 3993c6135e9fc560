/*
 * Shows a modal whose title, message and both button labels all come from ConfirmOption. No theme
 * colour is applied, and the promise resolves with res.confirm.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

internal object HxConfirmTitleLambda: Function1<ConfirmOption, UTSPromise<Boolean>> {
	override operator fun invoke(option: ConfirmOption): UTSPromise<Boolean> {
		return UTSPromise { resolve, _reject ->
			showModal(ShowModalOptions(title = option.title, content = option.msg, cancelText = option.cancel, confirmText = option.ok, success = fun(res){
				resolve(res.confirm);
			}));
		};
	}
}
