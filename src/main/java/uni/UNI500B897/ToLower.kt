/*
 * Lowercases the whole string using locale-aware rules.
 */
package uni.UNI500B897

import io.dcloud.uts.toLocaleLowerCase

val ToLower = fun(str: String): String {
	return str.toLocaleLowerCase()
};
