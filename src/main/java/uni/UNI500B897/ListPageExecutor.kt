/*
 * Promise executor that fetches one page of a select by appending LIMIT and OFFSET to the given
 * SQL, resolving with the rows or an empty array.
 */
package uni.UNI500B897

import io.dcloud.uts._uA
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import uts.sdk.modules.limeSqlite.SqlOperationOptions
import uts.sdk.modules.limeSqlite.selectSql

internal class ListPageExecutor(private val page: Number, private val pageSize: Number, private val sql: String, private val lite: HXSQLite): Function2<(Any?) -> Unit, (Any?) -> Unit, Unit> {
    override fun invoke(resolve: (Any?) -> Unit, _reject: (Any?) -> Unit): Unit {
        // Pages are 1-based: page 3 with pageSize 20 gives offset 40, and page 1 gives offset 0.
        val offset = (page - 1) * pageSize
        // The clause is appended as plain text, so sql must end where a LIMIT can follow, with no
        // trailing semicolon.
        val pageSql = "$sql LIMIT ${pageSize.toString(10)} OFFSET ${offset.toString(10)}"
        selectSql(
        SqlOperationOptions(
            name = lite.name,
            sql = _uA(
            pageSql
            ),
            success = ListSuccessCallback(resolve),
            fail = ListFailCallback(resolve)
        )
        )
    }
}
