/*
 * Resolves a page query's promise with the result rows that selectSql reports.
 */
package uni.UNI500B897

import uts.sdk.modules.limeSqlite.SQLiteSuccess

internal class ListSuccessCallback(private val resolve: (Any?) -> Unit): Function1<SQLiteSuccess, Unit> {
    override fun invoke(res: SQLiteSuccess): Unit {
        resolve(res.result)
    }
}
