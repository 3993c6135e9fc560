package uts.sdk.modules.limeSqlite

/**
 * Calls success when the database is open, fail otherwise, and returns the same answer.
 */
fun isOpenDatabase(options: DatabaseOptions): Boolean {
    openedDatabase(options.name, options.fail) ?: return false
    options.success?.invoke(SQLiteSuccess())
    return true
}
