/*
 * Transaction success callback that ignores the result and resolves the waiting promise with true.
 */
package uni.UNI500B897

import uts.sdk.modules.limeSqlite.SQLiteSuccess

internal class HXSQLiteTransactionSuccess(private val resolve: Function1<Boolean, Unit>): Function1<SQLiteSuccess, Unit> {
	override fun invoke(res: SQLiteSuccess) {
		resolve(true)
	}
}
