package uts.sdk.modules.limeSqlite

/**
 * "begin" starts a transaction on the calling thread, "commit" ends it keeping its changes and
 * "rollback" ends it dropping them; any other type fails with 1000004.
 */
fun transaction(options: SqlTransactionOptions) {
    val db = openedDatabase(options.name, options.fail) ?: return
    try {
        when (options.type) {
            "begin" -> db.beginTransaction()
            "commit" -> {
                db.setTransactionSuccessful()
                db.endTransaction()
            }
            "rollback" -> db.endTransaction()
            else -> {
                options.fail?.invoke(SqliteFailImpl(1000004))
                return
            }
        }
    } catch (e: Exception) {
        options.fail?.invoke(SqliteFailImpl(1000003, e.message))
        return
    }
    options.success?.invoke(SQLiteSuccess())
}
