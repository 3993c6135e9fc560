/*
 * On a failed database open, logs the error, marks lite as not open and resolves the open promise
 * with false.
 */
package uni.UNI500B897

import io.dcloud.uts.console
import uts.sdk.modules.limeSqlite.SqliteFail

internal class OpenFailHandler(private val lite: HXSQLite, private val resolve: (Boolean) -> Unit): Function1<SqliteFail, Unit> {
    override fun invoke(err: SqliteFail): Unit {
        console.log("打开数据库失败", err)
        lite.isOpenDB = false
        resolve(false)
    }
}
