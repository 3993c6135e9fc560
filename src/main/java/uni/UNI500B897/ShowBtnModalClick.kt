/*
 * Forwards a click to the stored showBtnModal callback; DeleteIconButton uses it as onClick.
 */
package uni.UNI500B897

internal class ShowBtnModalClick : () -> Unit {
	override fun invoke() {
		showBtnModal()
	}
	constructor(showBtnModal: () -> Unit) {
		this.showBtnModal = showBtnModal
	}
	private val showBtnModal: () -> Unit
}
