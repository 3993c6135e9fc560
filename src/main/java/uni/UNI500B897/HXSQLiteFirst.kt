/*
 * Fetches the first row of a query from the HXSQLite's database by appending LIMIT 1, wrapped in a
 * promise that never rejects.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import uts.sdk.modules.limeSqlite.SQLiteSuccess
import uts.sdk.modules.limeSqlite.SqlOperationOptions
import uts.sdk.modules.limeSqlite.SqliteFail
import uts.sdk.modules.limeSqlite.selectSql

internal fun HXSQLite.firstPromise(sql: String): UTSPromise<UTSJSONObject?> {
	return UTSPromise<UTSJSONObject?>{resolve,_ -> 
		selectSql(SqlOperationOptions(name, _uA(
				"${sql} LIMIT 1"
			), object : Function1<SQLiteSuccess, Unit> {
			@Suppress("UNCHECKED_CAST")
			override fun invoke(res: SQLiteSuccess) {
				// No row resolves null, and so does any error below, so null means either no match
				// or a failed query.
				if(res.result.length > 0){
					resolve(res.result[0])
				}
				else{
					resolve(null)
				}
		 	}
		}, object : Function1<SqliteFail, Unit> {
			override fun invoke(err: SqliteFail) {
				console.log("first",err)
				resolve(null)
			}
		}));
	}
}
