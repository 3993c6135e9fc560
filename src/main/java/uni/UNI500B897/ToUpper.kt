/*
 * Uppercases the whole string using locale-aware rules.
 */
package uni.UNI500B897

import io.dcloud.uts.toLocaleUpperCase

val ToUpper = fun(str: String): String {
	return str.toLocaleUpperCase()
};
