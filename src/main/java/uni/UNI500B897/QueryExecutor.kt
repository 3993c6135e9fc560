/*
 * Promise executor that runs one select against the database named by lite and resolves with its
 * result, or with null after logging a failure; reject stays unused.
 */
package uni.UNI500B897

import io.dcloud.uts._uA
import uts.sdk.modules.limeSqlite.SqlOperationOptions
import uts.sdk.modules.limeSqlite.selectSql

internal class QueryExecutor(private val lite: HXSQLite, private val sql: String): Function2<(Any?) -> Unit, (Any?) -> Unit, Unit> {
    override fun invoke(resolve: (Any?) -> Unit, _reject: (Any?) -> Unit): Unit {
        selectSql(
        SqlOperationOptions(
            name = lite.name,
            sql = _uA(
            sql
            ),
            success = QuerySuccessCallback(resolve),
            fail = QueryFailCallback(resolve)
        )
        )
    }
}
