/*
 * Promise executor that closes the database named by the HXSQLite and clears its open flag on
 * either outcome.
 */
package uni.UNI500B897

import uts.sdk.modules.limeSqlite.DatabaseOptions
import uts.sdk.modules.limeSqlite.SQLiteSuccess
import uts.sdk.modules.limeSqlite.SqliteFail
import uts.sdk.modules.limeSqlite.closeDatabase

internal class HXSQLiteClose(private val lite: HXSQLite) : Function2<(Boolean) -> Unit, (Any) -> Unit, Unit>{
	override fun invoke(resolve: (Boolean) -> Unit, reject: (Any) -> Unit) {
		closeDatabase(DatabaseOptions(lite.name,object : Function1<SQLiteSuccess, Unit> {
			override fun invoke(res: SQLiteSuccess) {
		 		lite.isOpenDB = false
				resolve(true)
		 	}
		},object : Function1<SqliteFail, Unit> {
			override fun invoke(err: SqliteFail) {
				// A failed close still clears the flag and resolves false instead of calling
				// reject.
				lite.isOpenDB = false
				resolve(false)
			}
		}))
	}
}
