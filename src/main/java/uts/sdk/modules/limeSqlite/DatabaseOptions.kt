package uts.sdk.modules.limeSqlite

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * name is the database path, resolved under the app's files folder.
 */
open class DatabaseOptions(
    @JsonNotNull
    public var name: String,
    public var success: ((res: SQLiteSuccess) -> Unit)? = null,
    public var fail: ((res: SqliteFail) -> Unit)? = null
) : UTSObject()
