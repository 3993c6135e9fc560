package uni.UNI500B897

object DeviceListRefreshSetter : (Boolean) -> Unit {
	override fun invoke(refresh: Boolean) {
		// Overwrites appState.deviceListIsRefresh with the given flag.
		appState.deviceListIsRefresh = refresh;
	}
}
