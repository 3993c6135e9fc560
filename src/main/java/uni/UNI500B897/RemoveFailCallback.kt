/*
 * Settles a Boolean promise with false on a SQL failure, dropping the error.
 */
package uni.UNI500B897

import uts.sdk.modules.limeSqlite.SqliteFail

internal class RemoveFailCallback(private val resolve: (Boolean) -> Unit): Function1<SqliteFail, Unit> {
    override fun invoke(_res: SqliteFail): Unit {
        resolve(false)
    }
}
