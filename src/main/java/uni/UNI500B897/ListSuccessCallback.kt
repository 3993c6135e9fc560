package uni.UNI500B897

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.limeSqlite.SQLiteSuccess

internal class ListSuccessCallback(private val resolve: (Any?) -> Unit): Function1<SQLiteSuccess, Unit> {
    override fun invoke(res: SQLiteSuccess): Unit {
        val result = res.result as UTSArray<UTSJSONObject>
        (
        resolve(
        result
        )
        )
    }
}
