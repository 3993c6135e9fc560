/*
 * Failure callback for adding a field: logs a message and ignores the SqliteFail.
 */
package uni.UNI500B897

import io.dcloud.uts.console
import uts.sdk.modules.limeSqlite.SqliteFail

internal object HXSQLiteAddFieldFail: (SqliteFail) -> Unit {
	override operator fun invoke(fail: SqliteFail){
		console.log("添加字段失败")
	}
}
