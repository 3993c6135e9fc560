/*
 * Turns one field of a row object into SQL value text, quoting strings and leaving numbers,
 * booleans and null bare.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable

internal class FieldValueFormatter(private val item: UTSJSONObject): Function1<String, String> {
    override fun invoke(field: String): String {
        val value = item[field]
        val type = UTSAndroid.`typeof`(value)
        // Any value that is not null and whose typeof is neither number nor boolean takes the
        // quoted branch, objects included.
        return if (value == null || type == "number" || type == "boolean") {
            "" + toString_number_nullable(value, 10)
        } else {
            // Write the value as a single-quoted SQL string literal, doubling embedded quotes
            "'" + toString_number_nullable(value, 10).replace("'", "''") + "'"
        }
    }
}
