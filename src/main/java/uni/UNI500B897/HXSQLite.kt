/*
 * Wraps one SQLite database file, whose path is held in name, in promise-returning helpers built
 * on the limeSqlite plugin's openDatabase, executeSql, selectSql and closeDatabase. A successful
 * open sets isOpenDB and creates the tables of five model classes, then compares the installed app
 * version with the stored one and calls syncTableField when they differ. The write helpers build
 * SQL text by concatenation, quoting values by doubling single quotes, and resolve true or false
 * instead of rejecting. query is the one read path, and it rejects with the SqliteFail; first,
 * count, list and checkExistsField all build on it. Write helpers start open() when isOpenDB is
 * false but go on without awaiting it.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.limeSqlite.DatabaseOptions
import uts.sdk.modules.limeSqlite.SQLiteSuccess
import uts.sdk.modules.limeSqlite.SqlOperationOptions
import uts.sdk.modules.limeSqlite.SqliteFail
import uts.sdk.modules.limeSqlite.closeDatabase
import uts.sdk.modules.limeSqlite.executeSql
import uts.sdk.modules.limeSqlite.openDatabase
import uts.sdk.modules.limeSqlite.selectSql

open class HXSQLite {
    /**
     * Only the open and close success callbacks change this flag, so it is not set until the
     * plugin reports back.
     */
    public var isOpenDB: Boolean = false;
    public var name: String = "/foorir/foorir.db";
    
    /**
     * Rows per INSERT statement in inserts; for example, 250 rows become ceil(2.5) = 3 statements
     * of 100, 100 and 50 rows.
     */
    public var MAX_INSERT_COUNT: Number = 100
    constructor(){
    }
    
    open fun open(): UTSPromise<Boolean> {
        // The promise never rejects: a failure to open resolves false and clears isOpenDB.
        return UTSPromise<Boolean>(fun(resolve, _reject){
            openDatabase(DatabaseOptions(name = name, success = fun(res){
                this.isOpenDB = true
                // initTable is started before resolve, and its table creation reports through its
                // own callbacks, not through this promise.
                this.initTable()
                resolve(true)
            }, fail = fun(err){
                this.isOpenDB = false
                resolve(false)
            }));
        })
    }
    
    
    open fun initTable() {
        // All five CREATE statements go to executeSql together in one call, in this order.
        val initTableSql = _uA<String>(
                HXDevice.createTableSql, HXDeviceConfig.createTableSql, HXDeviceRecord.createTableSql, HXDeviceModel.createTableSql, HXAppVersion.createTableSql
        )
        executeSql(SqlOperationOptions(name,
            initTableSql,
            { res: SQLiteSuccess -> 
                console.log("初始化表格成功", res);
                // Reads the installed app version from the app's base info so it can be compared
                // with the stored one.
                val appVersion = getAppBaseInfo(GetAppBaseInfoOptions(_uA("appVersion"))).appVersion as String
                
                // The comparison uses !=, so a stored value that is null or of another type also
                // counts as different and starts a sync.
                HXAppVersion.getLastVersion().then(fun(lastVersion: Any?){
                    // table fields are synced when the installed version differs from the stored one
                    if (lastVersion != appVersion) {
                        this.syncTableField(appVersion)
                    }
                })
            
            },
            fun(err: SqliteFail){
                console.log("初始化表格失败", err)
            })
        )
    }
    
    /**
     * The base version only logs the version and is declared open so that a subclass can supply
     * the real column migration.
     */
    open fun syncTableField(version: String): UTSPromise<Unit> {
    	return wrapUTSPromise(suspend {
            console.log("syncTableField", version)
        })
    }
    
    /**
     * Resolves the cached flag without checking the database itself.
     */
    open fun isOpen(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            return@w UTSPromise<Boolean>(fun(resolve, reject){
                resolve(this.isOpenDB);
            })
        })
    }
    
    /**
     * If closing fails, isOpenDB keeps its old value and the promise resolves false.
     */
    open fun close(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            return@w UTSPromise<Boolean>(fun(resolve, reject){
                closeDatabase(DatabaseOptions(name = name, success = fun(res){
                    this.isOpenDB = false
                    resolve(true)
                }, fail = fun(err){
                    resolve(false)
                }));
            })
        })
    }
    
    /**
     * type is sent as-is as the single SQL statement, and the outcome is reduced to true or false.
     */
    open fun runTransaction(type: String): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (!this.isOpenDB) {
                this.open();
            }
            return@w UTSPromise<Boolean>(fun(resolve, reject){
                executeSql(SqlOperationOptions(name = name, sql = _uA(type), success = fun(res: SQLiteSuccess){
                    resolve(true)
                }, fail = fun(err: SqliteFail){
                    resolve(false)
                }));
            })
        })
    }
    
    open fun insert(table: String, fields: UTSArray<String>, datas: UTSArray<UTSJSONObject>): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (!this.isOpenDB) {
                this.open();
            }
            // Each row becomes ('v1', 'v2') with its values in fields order; a value such as
            // O'Neil becomes 'O''Neil', and a missing key becomes the text 'null'.
            val values = datas.map(fun(data: UTSJSONObject): String {
                return "(" + fields.map(fun(field: String): String {
                    return "'" + "${data[field]}".replace("'", "''") + "'"
                }).join(", ") + ")"
            })
            // For table t, fields [a, b] and rows {a:1,b:"x"}, {a:2,b:"y"}, this gives INSERT INTO
            // t (a, b) VALUES ('1', 'x'), ('2', 'y').
            val sql = "INSERT INTO ${table} (${fields.join(", ")}) VALUES ${values.join(", ")}";
            return@w UTSPromise<Boolean>(fun(resolve, reject){
                executeSql(SqlOperationOptions(name = name, sql = _uA(sql), success = fun(res: SQLiteSuccess){
                    resolve(true)
                }, fail = fun(err: SqliteFail){
                    resolve(false)
                }));
            })
        })
    }
    
    open fun inserts(table: String, fields: UTSArray<String>, datas: UTSArray<UTSJSONObject>): UTSPromise<UTSArray<Boolean>> {
        return wrapUTSPromise(suspend w@{
            if (!this.isOpenDB) {
                this.open();
            }
            // rows are inserted in batches of MAX_INSERT_COUNT
            val total = Math.ceil(datas.length / MAX_INSERT_COUNT);
            // Holds one boolean per batch, in batch order; empty datas gives total 0 and an empty
            // array.
            val results = UTSArray<Boolean>()
            try {
                var index: Number = 0
                while (index < total) {
                    // Keeps the rows whose index falls in [index*100, (index+1)*100); for example,
                    // index 1 takes rows 100 to 199, and the whole array is scanned for each
                    // batch.
                    val currentDatas = datas.filter { _, i -> index * MAX_INSERT_COUNT <= i && i < (index + 1) * MAX_INSERT_COUNT }
                    // Batches are awaited one at a time, so they run in order, and a failed batch
                    // only adds false.
                    val res = await(this.insert(table, fields, currentDatas))
                    results.push(res);
                    index++
                }
            }
             catch (e: UniError) {
                // A UniError ends the loop, and the results gathered so far are still returned.
                console.log("inserts", e);
            }
            return@w results
        })
    }
    
    open fun updates(table: String, values: Map<String, Any>, where: String): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (!this.isOpenDB) {
                this.open();
            }
            val data = UTSArray<String>();
            try {
                // Map.forEach passes the value first and then the key; each entry becomes key =
                // 'value' with single quotes doubled.
                values.forEach { value, key, _ ->
                    data.push("${key} = '" + "${value}".replace("'", "''") + "'")
                }
            }
             catch (e: UniError) {
                console.log("updates", e);
            }
            // The where text is spliced in verbatim; for example, {name:"a"} and "id = 1" give
            // UPDATE t SET name = 'a' WHERE id = 1.
            val sql = "UPDATE ${table} SET ${data.join(", ")} WHERE ${where}";
            return@w UTSPromise<Boolean>(fun(resolve, reject){
                executeSql(SqlOperationOptions(name = name, sql = _uA(sql), success = fun(res: SQLiteSuccess){
                    resolve(true)
                }, fail = fun(err: SqliteFail){
                    resolve(false)
                }));
            })
        })
    }
    
    open fun removes(table: String, where: String): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (!this.isOpenDB) {
                this.open();
            }
            // The where text is used verbatim, so the caller decides which rows are deleted.
            val sql = "DELETE FROM ${table} WHERE ${where}";
            return@w UTSPromise<Boolean>(fun(resolve, reject){
                executeSql(SqlOperationOptions(name = name, sql = _uA(sql), success = fun(res: SQLiteSuccess){
                    resolve(true)
                }, fail = fun(err: SqliteFail){
                    resolve(false)
                }));
            })
        })
    }
    
    open fun first(sql: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            // Appends " limit 1", so the caller's SQL must not already end in a LIMIT clause; no
            // rows yields an empty UTSJSONObject, and a query rejection propagates.
            val rows = await(this.query<UTSArray<UTSJSONObject>>(sql + " limit 1"))
            return@w if (rows.length > 0) rows[0] else UTSJSONObject()
        })
    }
    
    open fun <T> query(sql: String): UTSPromise<T> {
        return wrapUTSPromise(suspend w@{
            return@w UTSPromise<T>(fun(resolve, reject){
                selectSql(SqlOperationOptions(name = name, sql = _uA(sql), success = fun(res: SQLiteSuccess){
                    // The plugin's result is cast to T without a check, so the caller picks the
                    // row type.
                    resolve(res.result as T)
                }, fail = fun(err: SqliteFail){
                    reject(err)
                }));
            })
        })
    }
    
    open fun count(reassignedSql: String): UTSPromise<Number> {
        // Only the lowercase word "where" is detected; for example, "select * from t where a=1"
        // becomes select count(1) as number from (select * from t  where a=1).
        var sql = reassignedSql;
        return wrapUTSPromise(suspend w@{
            var where = "";
            // the where clause is split off and appended after the base query
            if (sql.indexOf("where") >= 0) {
                where = ("where" + sql.split("where")[1]);
                sql = sql.split("where")[0];
            }
            val rows = await(this.query<UTSArray<UTSJSONObject>>("select count(1) as number from (${sql} ${where})"))
            // A missing or non-numeric number column gives 0.
            return@w rows[0].getNumber("number") ?: 0
        });
    }
    
    open fun <T> list(sql: String, page: Number, pageSize: Number): UTSPromise<UTSArray<T>> {
        return wrapUTSPromise(suspend w@{
            // page counts from 1, and the offset is (page - 1) * pageSize; for example, page 3
            // with size 20 gives limit 40, 20.
            return@w await(this.query<UTSArray<T>>(sql + " limit ${(page - 1) * pageSize}, ${pageSize}"))
        })
    }
    
    open fun checkExistsField(tableName: String, field: String): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            val columns = await(this.query<UTSArray<UTSJSONObject>>("PRAGMA table_info(${tableName})"))
            return@w columns.some(fun(column: UTSJSONObject): Boolean {
                return column.getString("name") == field
            })
        })
    }
    
    open fun addField(tableName: String, field: String, value: Any) {
        // The new column is always INTEGER, and its default is value printed in base 10. The call
        // goes through selectSql, and its result is only logged, so this method returns before the
        // column exists.
        selectSql(SqlOperationOptions(name = name, sql = _uA("ALTER TABLE ${tableName} ADD COLUMN ${field} INTEGER DEFAULT ${value.toString(10)}"), success = fun(res: SQLiteSuccess){
            console.log("addField", res)
        }, fail = fun(err: SqliteFail){
            console.log("addField", err)
        }))
    }
    
    open fun addFieldToTable(tableName: String, field: UTSArray<String>, defaultValue: UTSArray<Any>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            try {
                var index: Number = 0
                // field and defaultValue are paired by index, so defaultValue needs at least as
                // many entries as field.
                while (index < field.length) {
                    val exists = await(this.checkExistsField(tableName, field[index]))
                    if (exists) {
                        index++
                        continue
                    }
                    
                    // addField is not awaited, so the loop moves on to the next field as soon as
                    // the ALTER is issued.
                    this.addField(tableName, field[index], defaultValue[index]);
                    index++
                }
            }
             catch (e: UniError) {
                console.log("addFieldToTable", e);
            }
        })
    }
    
    
}
