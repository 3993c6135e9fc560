/*
 * A plain function, so the title colour is read again on every call; it is empty when unset.
 */
package uni.UNI500B897

//获取当前标题颜色
val titleColor = fun(): String {
	return currentTheme.value.getString("title", "");
}
