/*
 * Settles an insert promise with false when the SQL write fails, discarding the error.
 */
package uni.UNI500B897

import uts.sdk.modules.limeSqlite.SqliteFail

internal class InsertFailCallback(private val resolve: (Boolean) -> Unit): Function1<SqliteFail, Unit> {
    override fun invoke(err: SqliteFail): Unit {
        resolve(false)
    }
}
