/*
 * On a successful open, logs it, marks lite open, calls initTable, then resolves the open promise
 * with true.
 */
package uni.UNI500B897

import io.dcloud.uts.console
import uts.sdk.modules.limeSqlite.SQLiteSuccess

internal class OpenSuccessHandler(private val lite: HXSQLite, private val resolve: (Boolean) -> Unit): Function1<SQLiteSuccess, Unit> {
    override fun invoke(res: SQLiteSuccess): Unit {
        console.log("打开数据库成功", res)
        lite.isOpenDB = true
        // isOpenDB is set before initTable is called.
        lite.initTable()
        resolve(true)
    }
}
