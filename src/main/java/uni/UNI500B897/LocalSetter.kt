package uni.UNI500B897

object LocalSetter : (String) -> Unit {
	override fun invoke(lang: String) {
		// Switches the global locale of i18n1 to lang at runtime.
		i18n1.global.locale.value = lang;
	}
}
