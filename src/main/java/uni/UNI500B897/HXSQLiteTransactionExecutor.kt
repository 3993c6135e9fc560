/*
 * Promise executor that starts a transaction of the given type on the database named by lite.name;
 * success resolves true, failure resolves false, and reject is never called.
 */
package uni.UNI500B897

import uts.sdk.modules.limeSqlite.SqlTransactionOptions
import uts.sdk.modules.limeSqlite.transaction

internal class HXSQLiteTransactionExecutor(private val lite: HXSQLite, private val type: String): Function2<Function1<Boolean, Unit>, Function1<Any?, Unit>, Unit> {
	override fun invoke(resolve: Function1<Boolean, Unit>, _reject: Function1<Any?, Unit>) {
		transaction(SqlTransactionOptions(name = lite.name, type = type, success = HXSQLiteTransactionSuccess(resolve = resolve), fail = HXSQLiteTransactionFailure(resolve = resolve)))
	}
}
