/*
 * A computed theme colour that falls back to defaultThemeColor when the theme has none.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.computed

//获取当前主题颜色
val themeColor = computed(fun(): String {
	return currentTheme.value.getString("theme", defaultThemeColor);
})
