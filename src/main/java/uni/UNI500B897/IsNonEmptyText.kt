/*
 * True unless the string is exactly empty; whitespace still counts as text.
 */
package uni.UNI500B897

//判断字符不为空
var isNonEmptyText = fun(item: String): Boolean {
	return item != ""
}
