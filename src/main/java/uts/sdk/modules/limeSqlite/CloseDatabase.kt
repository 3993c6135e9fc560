package uts.sdk.modules.limeSqlite

/**
 * Closes the database and forgets it; fail is called when it was not open.
 */
fun closeDatabase(options: DatabaseOptions) {
    val db = openedDatabase(options.name, options.fail) ?: return
    databases.delete(options.name)
    db.close()
    options.success?.invoke(SQLiteSuccess())
}
