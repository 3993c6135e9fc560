/*
 * Holds the module-wide state of the SQLite plugin: one open SQLiteDatabase per database name,
 * the error subject, and the messages for its error codes. Every call runs synchronously on the
 * calling thread, because SQLite transactions are bound to the thread that began them.
 */
package uts.sdk.modules.limeSqlite

import android.database.sqlite.SQLiteDatabase
import io.dcloud.uts.Map
import io.dcloud.uts._uA

val uniErrorSubject = "lime-sqlite"
/**
 * Maps error codes to messages; a failing statement reports SQLite's own message instead.
 */
val sqliteErrors: Map<Number, String> = Map(_uA(
  _uA(1000001, "数据库未打开"),
  _uA(1000002, "打开数据库失败"),
  _uA(1000003, "SQL执行失败"),
  _uA(1000004, "事务类型无效")
))

// 已打开的数据库, 按名称
val databases = Map<String, SQLiteDatabase>()

/**
 * Returns the open database of that name; when there is none, fail gets 1000001 and null is returned.
 */
internal fun openedDatabase(name: String, fail: ((SqliteFail) -> Unit)?): SQLiteDatabase? {
    val db = databases[name]
    if (db == null || !db.isOpen) {
        fail?.invoke(SqliteFailImpl(1000001))
        return null
    }
    return db
}
