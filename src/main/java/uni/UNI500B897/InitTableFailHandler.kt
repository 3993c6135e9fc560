/*
 * Logs a failed table setup together with its error; it resolves nothing and changes no state.
 */
package uni.UNI500B897

import io.dcloud.uts.console
import uts.sdk.modules.limeSqlite.SqliteFail

internal object InitTableFailHandler: Function1<SqliteFail, Unit> {
    override fun invoke(err: SqliteFail): Unit {
        console.log("初始化表格失败", err)
    }
}
