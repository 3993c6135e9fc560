package uts.sdk.modules.limeSqlite

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * type is "begin", "commit" or "rollback".
 */
open class SqlTransactionOptions(
    @JsonNotNull
    public var name: String,
    @JsonNotNull
    public var type: String,
    public var success: ((res: SQLiteSuccess) -> Unit)? = null,
    public var fail: ((res: SqliteFail) -> Unit)? = null
) : UTSObject()
