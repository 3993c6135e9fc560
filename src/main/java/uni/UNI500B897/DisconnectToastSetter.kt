/*
 * Records whether the disconnect toast should be shown in appState.
 */
package uni.UNI500B897

object DisconnectToastSetter : (Boolean) -> Unit {
	override fun invoke(show: Boolean) {
		appState.showDisconnectToast = show;
	}
}
