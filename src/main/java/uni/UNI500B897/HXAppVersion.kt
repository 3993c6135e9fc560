/*
 * Stores each distinct app version string once, with a creation timestamp, and fetches the most
 * recently created row. Both calls run asynchronously inside UTSPromise wrappers against the
 * shared dbState.db.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

open class HXAppVersion {
	companion object {
		/**
		 * The queries below use appVersionTableName directly, so reassigning this field leaves
		 * them unchanged.
		 */
		var tableName: String = appVersionTableName
		var createTableSql: String = appVersionCreateSql
		fun insert(appVersion: String) : UTSPromise<Unit> {
			return wrapUTSPromise {
				// double quotes are escaped so the version stays inside the SQL string literal
				val obj = await(dbState.db.count("SELECT * FROM ${appVersionTableName} WHERE app_version=\"${appVersion.replace("\"", "\"\"")}\""))
				// A version is inserted only when no row matches it, so a repeat call writes
				// nothing.
				if (numberEquals(obj, 0)) {
					val params = object : UTSJSONObject() {
						var app_version = appVersion
						var create_time = dayuts().format("YYYY-MM-DD HH:mm:ss");
					}
					dbState.db.insert(appVersionTableName, _uA(
						"app_version", 
						"create_time"
					), _uA(
						params
					));
				}
			}
		}
		fun getLastVersion() : UTSPromise<UTSJSONObject?> {
			return wrapUTSPromise {
				// The zero-padded timestamp format makes descending order put the latest insert
				// first.
				return@wrapUTSPromise await(dbState.db.first("SELECT * FROM ${appVersionTableName} ORDER BY create_time DESC"))
			}
		}
	}
}
