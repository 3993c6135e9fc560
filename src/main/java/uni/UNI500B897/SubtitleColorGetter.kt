package uni.UNI500B897

//获取当前副标题颜色
val subtitleColor = fun(): String {
	// Returns an empty string when the theme has no subtitle colour.
	return currentTheme.value.getString("subtitle", "")
}
