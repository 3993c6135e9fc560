/*
 * Logs a failed page query and resolves with an empty array, so callers receive a list instead of
 * an error.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import uts.sdk.modules.limeSqlite.SqliteFail

internal class ListFailCallback(private val resolve: (Any?) -> Unit): Function1<SqliteFail, Unit> {
    override fun invoke(err: SqliteFail): Unit {
        console.log("list", err)
        resolve(UTSArray<Any?>())
    }
}
