package uts.sdk.modules.limeSqlite

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * The statements in sql run in order on the database called name.
 */
open class SqlOperationOptions(
    @JsonNotNull
    public var name: String,
    @JsonNotNull
    public var sql: UTSArray<String>,
    public var success: ((res: SQLiteSuccess) -> Unit)? = null,
    public var fail: ((res: SqliteFail) -> Unit)? = null
) : UTSObject()
