/*
 * Promise executor that asks whether the database named by lite is open, resolving true on success
 * and false on failure, with reject unused.
 */
package uni.UNI500B897

import uts.sdk.modules.limeSqlite.DatabaseOptions
import uts.sdk.modules.limeSqlite.isOpenDatabase

internal class IsOpenAction(private val lite: HXSQLite): Function2<(Boolean) -> Unit, (Any?) -> Unit, Unit> {
    override fun invoke(resolve: (Boolean) -> Unit, _reject: (Any?) -> Unit): Unit {
        isOpenDatabase(
        DatabaseOptions(
            name = lite.name,
            success = IsOpenSuccessCallback(resolve),
            fail = IsOpenFailCallback(resolve)
        )
        )
    }
}
