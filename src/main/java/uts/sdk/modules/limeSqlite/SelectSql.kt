package uts.sdk.modules.limeSqlite

import android.database.Cursor
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Runs each statement and collects its rows, one object per row keyed by column name: INTEGER as
 * Long, FLOAT as Double, TEXT as String, BLOB as ByteArray, NULL as null. The cursor is stepped to
 * the end, so a statement that returns no rows (ALTER TABLE) runs as well.
 */
fun selectSql(options: SqlOperationOptions) {
    val db = openedDatabase(options.name, options.fail) ?: return
    val result = UTSArray<UTSJSONObject>()
    for (sql in options.sql) {
        try {
            db.rawQuery(sql, null).use { c ->
                while (c.moveToNext()) {
                    val row = UTSJSONObject()
                    for (i in 0 until c.columnCount) {
                        row[c.getColumnName(i)] = when (c.getType(i)) {
                            Cursor.FIELD_TYPE_INTEGER -> c.getLong(i)
                            Cursor.FIELD_TYPE_FLOAT -> c.getDouble(i)
                            Cursor.FIELD_TYPE_STRING -> c.getString(i)
                            Cursor.FIELD_TYPE_BLOB -> c.getBlob(i)
                            else -> null
                        }
                    }
                    result.push(row)
                }
            }
        } catch (e: Exception) {
            options.fail?.invoke(SqliteFailImpl(1000003, e.message))
            return
        }
    }
    options.success?.invoke(SQLiteSuccess(result))
}
