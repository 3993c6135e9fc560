/*
 * Counts rows by rewriting a SELECT into a count query on the HXSQLite's database, wrapped in a
 * promise that never rejects.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.replace
import uts.sdk.modules.limeSqlite.SQLiteSuccess
import uts.sdk.modules.limeSqlite.SqlOperationOptions
import uts.sdk.modules.limeSqlite.SqliteFail
import uts.sdk.modules.limeSqlite.selectSql

internal fun HXSQLite.countPromise(sql: String): UTSPromise<Number> {	
	// Every '*' is replaced, e.g. 'SELECT * FROM t' becomes 'SELECT count(1) as count FROM t LIMIT 1'.
	val query = sql.replace("*", "count(1) as count") + " LIMIT 1";
	return UTSPromise<Number>{resolve,_ -> 
		selectSql(SqlOperationOptions(name, _uA(query), object : Function1<SQLiteSuccess, Unit> {
			@Suppress("UNCHECKED_CAST")
			override fun invoke(res: SQLiteSuccess) {
				// An empty result gives 0; otherwise the first row's count column is read, with 0
				// as the default.
				if(res.result.length > 0){
					resolve(res.result[0].getNumber("count",0))
				}else{
					resolve(0)
				}
		 	}
		}, object : Function1<SqliteFail, Unit> {
			override fun invoke(err: SqliteFail) {
				// Errors are logged and resolve 0, so a failure looks the same as an empty table.
				console.log("count:",err)
				resolve(0)
			}
		}));
	}
}
