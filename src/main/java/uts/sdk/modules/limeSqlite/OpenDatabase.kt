package uts.sdk.modules.limeSqlite

import android.database.sqlite.SQLiteDatabase
import io.dcloud.uts.UTSAndroid
import java.io.File

/**
 * Opens, or creates, the database at name under the app's files folder ("/foorir/foorir.db" is
 * filesDir/foorir/foorir.db). A database already open is reused, so opening twice succeeds.
 */
fun openDatabase(options: DatabaseOptions) {
    if (databases[options.name]?.isOpen != true) {
        try {
            val file = File(UTSAndroid.getAppContext()!!.filesDir, options.name.trimStart('/'))
            file.parentFile?.mkdirs()
            databases[options.name] = SQLiteDatabase.openOrCreateDatabase(file, null)
        } catch (e: Exception) {
            options.fail?.invoke(SqliteFailImpl(1000002, e.message))
            return
        }
    }
    options.success?.invoke(SQLiteSuccess())
}
