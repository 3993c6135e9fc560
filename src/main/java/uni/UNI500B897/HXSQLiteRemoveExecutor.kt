/*
 * Promise executor that runs one SQL statement on the database named by lite.name, passing resolve
 * to both the success and failure callbacks; the reject argument goes unused.
 */
package uni.UNI500B897

import io.dcloud.uts._uA
import uts.sdk.modules.limeSqlite.SqlOperationOptions
import uts.sdk.modules.limeSqlite.executeSql

internal class HXSQLiteRemoveExecutor(private val lite: HXSQLite, private val sql: String): Function2<Function1<Boolean, Unit>, Function1<Any?, Unit>, Unit> {
	override fun invoke(resolve: Function1<Boolean, Unit>, _reject: Function1<Any?, Unit>) {
		executeSql(SqlOperationOptions(name = lite.name, sql = _uA<String>(sql), success = RemoveSuccessCallback(resolve = resolve), fail = RemoveFailCallback(resolve = resolve)))
	}
}
