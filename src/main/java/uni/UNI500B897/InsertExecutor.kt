/*
 * Promise executor that runs one SQL write against the database named by lite and settles with
 * true on success or false on failure.
 */
package uni.UNI500B897

import io.dcloud.uts._uA
import uts.sdk.modules.limeSqlite.SqlOperationOptions
import uts.sdk.modules.limeSqlite.executeSql

internal class InsertExecutor(private val lite: HXSQLite, private val sql: String): Function2<(Boolean) -> Unit, (Any?) -> Unit, Unit> {
    override fun invoke(resolve: (Boolean) -> Unit, _reject: (Any?) -> Unit): Unit {
        // The reject callback is never called here, so failures reach the caller as resolve(false)
        // through InsertFailCallback.
        executeSql(
        SqlOperationOptions(
            name = lite.name,
            sql = _uA(
            sql
            ),
            success = InsertSuccessCallback(resolve),
            fail = InsertFailCallback(resolve)
        )
        )
    }
}
