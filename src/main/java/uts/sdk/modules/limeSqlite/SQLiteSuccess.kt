package uts.sdk.modules.limeSqlite

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * result holds one object per selected row, keyed by column name; it stays empty for other calls.
 */
open class SQLiteSuccess(
    public var result: UTSArray<UTSJSONObject> = UTSArray(),
    public var errMsg: String = "ok"
) : UTSObject()
