/*
 * Builds one parenthesized VALUES tuple for a row, formatting each listed field in the order
 * given.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class RowValuesFormatter(private val fields: UTSArray<String>): Function1<UTSJSONObject, String> {
    override fun invoke(item: UTSJSONObject): String {
        return "(" + fields.map(FieldValueFormatter(item)).join(", ") + ")"
    }
}
