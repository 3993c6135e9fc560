package uni.UNI500B897

//获取当前主题颜色
val themeColor = fun(): String {
	// Falls back to the default theme colour when the theme has none.
	return currentTheme.value.getString("theme", defaultThemeColor);
}
