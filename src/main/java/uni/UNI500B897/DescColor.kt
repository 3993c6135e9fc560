/*
 * Reads the current theme's "descript" entry, falling back to an empty default when the key is
 * absent.
 */
package uni.UNI500B897

val DescColor = fun(): String {
	return currentTheme.value.getString("descript", "")
};
