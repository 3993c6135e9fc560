/*
 * Update failure callback that ignores the error and resolves the waiting promise with false.
 */
package uni.UNI500B897

import uts.sdk.modules.limeSqlite.SqliteFail

internal class HXSQLiteUpdateFailure(private val resolve: Function1<Boolean, Unit>): Function1<SqliteFail, Unit> {
	override fun invoke(err: SqliteFail) {
		resolve(false)
	}
}
