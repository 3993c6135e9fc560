/*
 * Builds a one-element array describing a view with 3px by 6px padding that wraps a single icon
 * element. Clicking that view calls the stored showBtnModal callback through a ShowBtnModalClick
 * wrapper.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

internal class DeleteIconButton : () -> UTSArray<Any> {
	override fun invoke(): UTSArray<Any> {
		// The colour is taken from pageTitleColor through unref on every invoke, so each rebuild
		// picks up its current value.
		return _uA(
			_cE("view", _uM(
				"onClick" to ShowBtnModalClick(showBtnModal),
				"style" to _nS(_uM("padding" to "3px 6px"))
			), _uA(
				_cV(icon, _uM("color" to unref(pageTitleColor), "size" to "20px", "name" to "delete-time"), null, 8, _uA("color"))
			), 12, _uA("onClick"))
		)
	}
	constructor(icon: Any, showBtnModal: () -> Unit) {
		this.icon = icon
		this.showBtnModal = showBtnModal
	}
	private val icon: Any
	private val showBtnModal: () -> Unit
}
