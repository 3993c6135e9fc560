/*
 * Settles an insert promise with true once the SQL write succeeds, ignoring the result.
 */
package uni.UNI500B897

import uts.sdk.modules.limeSqlite.SQLiteSuccess

internal class InsertSuccessCallback(private val resolve: (Boolean) -> Unit): Function1<SQLiteSuccess, Unit> {
    override fun invoke(res: SQLiteSuccess): Unit {
        resolve(true)
    }
}
