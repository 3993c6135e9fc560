/*
 * Uppercases the first character using locale rules and appends the rest of the string unchanged.
 */
package uni.UNI500B897

import io.dcloud.uts.charAt
import io.dcloud.uts.substring
import io.dcloud.uts.toLocaleUpperCase

val Capitalize = fun(str: String): String {
	return str.charAt(0).toLocaleUpperCase() + str.substring(1)
};
