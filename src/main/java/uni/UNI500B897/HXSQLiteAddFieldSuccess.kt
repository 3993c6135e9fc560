/*
 * Success callback for adding a field: logs a message and ignores the result.
 */
package uni.UNI500B897

import io.dcloud.uts.console
import uts.sdk.modules.limeSqlite.SQLiteSuccess

internal object HXSQLiteAddFieldSuccess: (SQLiteSuccess) -> Unit {
	override operator fun invoke(success: SQLiteSuccess){
		console.log("添加字段成功")
	}
}
