/*
 * Logs a failed query and resolves with null, so callers must check for null instead of catching.
 */
package uni.UNI500B897

import io.dcloud.uts.console
import uts.sdk.modules.limeSqlite.SqliteFail

internal class QueryFailCallback(private val resolve: (Any?) -> Unit): Function1<SqliteFail, Unit> {
    override fun invoke(err: SqliteFail): Unit {
        console.log("query", err)
        resolve(null)
    }
}
