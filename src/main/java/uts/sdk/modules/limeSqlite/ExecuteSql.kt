package uts.sdk.modules.limeSqlite

/**
 * Runs each statement in order ("begin", "commit" and "rollback" included); the first failing one
 * stops the rest and reports SQLite's message through fail.
 */
fun executeSql(options: SqlOperationOptions) {
    val db = openedDatabase(options.name, options.fail) ?: return
    for (sql in options.sql) {
        try {
            db.execSQL(sql)
        } catch (e: Exception) {
            options.fail?.invoke(SqliteFailImpl(1000003, e.message))
            return
        }
    }
    options.success?.invoke(SQLiteSuccess())
}
