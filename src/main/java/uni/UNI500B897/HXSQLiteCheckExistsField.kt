package uni.UNI500B897

import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.limeSqlite.SQLiteSuccess
import uts.sdk.modules.limeSqlite.SqlOperationOptions
import uts.sdk.modules.limeSqlite.SqliteFail
import uts.sdk.modules.limeSqlite.selectSql

@Suppress("UNCHECKED_CAST")
internal fun HXSQLite.checkExistsFieldPromise(tableName:String,field:String): UTSPromise<Boolean> {
	val sql = 
		"SELECT COUNT(*) AS CNTREC\n" +
		"\t\tFROM pragma_table_info('$tableName') \n" +
		"\t\tWHERE name='$field'"
	// Never rejects: a query failure or an empty result resolves false, so false also covers
	// errors.
	return UTSPromise<Boolean>{resolve,_ -> 
		selectSql(SqlOperationOptions(name, _uA(sql), object : Function1<SQLiteSuccess, Unit> {
			@Suppress("UNCHECKED_CAST")
			override fun invoke(res: SQLiteSuccess) {
				if(res.result.length > 0){
					// COUNT(*) returns one row; getNumber falls back to 0 if CNTREC is absent, so
					// a count of 1 resolves true and a count of 0 resolves false.
					resolve(!numberEquals(res.result[0].getNumber("CNTREC",0), 0))
				}else{
					resolve(false)
				}
		 	}
		}, object : Function1<SqliteFail, Unit> {
			override fun invoke(err: SqliteFail) {
				// The error is logged here because resolving false is all the caller gets.
				console.log("count:",err)
				resolve(false)
			}
		}));
	}
}
