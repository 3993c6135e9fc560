/*
 * Map forEach callback that turns each string or numeric entry into a "key = value" SQL fragment
 * on the shared columns list; other value types are skipped.
 */
package uni.UNI500B897

import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString

internal class HXSQLiteUpdateCollector(private val columns: UTSArray<String>): Function3<Any, String, Map<String, Any?>, Unit> {
	override fun invoke(value: Any, key: String, map: Map<String, Any?>) {
		if (UTSAndroid.`typeof`(value) == "string") {
			// Single quotes are doubled, so O'Neil becomes 'O''Neil'.
			columns.push("$key = '${(value as String).replace("'", "''")}'")
		} else if (UTSAndroid.`typeof`(value) == "number") {
			columns.push(key + " = " + (value as Number).toString(10))
		}
	}
}
