/*
 * Turns a compact digit timestamp such as 240315143005 into "2024-03-15 14:30:05", filling any
 * missing time fields with zeros.
 */
package uni.UNI500B897

import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.slice

val DeviceTimeFormat = fun(reassignedTime: String): String {
	var str = reassignedTime.trim()
	// Adds a century prefix unless the text already begins with "20", so a two-digit year becomes
	// a four-digit year.
	if (!numberEquals(str.indexOf("20"), 0)) {
		str = "20" + str
	}
	// The length checks run longest first: 13-14 characters keep seconds, and 11-12 characters get
	// ":00" seconds.
	if (str.length > 12) {
		return str.slice(0, 4) + "-" + str.slice(4, 6) + "-" + str.slice(6, 8) + " " + str.slice(8, 10) + ":" + str.slice(10, 12) + ":" + str.slice(12, 14)
	}
	if (str.length > 10) {
		return str.slice(0, 4) + "-" + str.slice(4, 6) + "-" + str.slice(6, 8) + " " + str.slice(8, 10) + ":" + str.slice(10, 12) + ":00"
	}
	if (str.length > 8) {
		return str.slice(0, 4) + "-" + str.slice(4, 6) + "-" + str.slice(6, 8) + " " + str.slice(8, 10) + ":00:00"
	}
	if (str.length > 6) {
		return str.slice(0, 4) + "-" + str.slice(4, 6) + "-" + str.slice(6) + " 00:00:00"
	}
	// Six or fewer characters keep only the year and month, and the day defaults to 01.
	return str.slice(0, 4) + "-" + str.slice(4, 6) + "-01 00:00:00"
};
