package uni.UNI500B897

object LocalSetter : (String) -> Unit {
	override fun invoke(lang: String) {
		// Switches the global locale of appI18n to lang at runtime.
		appI18n.global.locale.value = lang;
	}
}
