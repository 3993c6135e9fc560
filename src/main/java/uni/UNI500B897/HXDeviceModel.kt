/*
 * Keeps a table of distinct device model strings in the database held by dbState.db. insert checks
 * the count of matching rows and adds a row only when none exists, list reads every model back,
 * and removeByModel deletes rows by model. The SQL text is built by string concatenation, with the
 * model value placed inside double quotes.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA

open class HXDeviceModel {
    companion object {
        /**
         * Both fields can be reassigned; insert and list read tableName each time they run.
         */
        var tableName: String = deviceModelTableName;
        var createTableSql: String = deviceModelCreateSql;

        fun insert(type: String): UTSPromise<Unit> {
            return wrapUTSPromise {
                // An empty type returns at once, without querying or inserting anything.
                if (type == "") return@wrapUTSPromise;
                // double quotes inside the quoted value are doubled so the value cannot end the literal
                var sql = "SELECT count(1) as count FROM " + tableName + " WHERE device_model=\"" + type.replace("\"", "\"\"") + "\"";
                dbState.db.countPromise(sql).then(fun(total: Number){
                    // A model that is already stored gives a nonzero count, so it is never added a
                    // second time.
                    if (numberEquals(total, 0)) {
                        dbState.db.insert(tableName, _uA("device_model"), _uA(
                            object: UTSJSONObject() {
                                var device_model: String = type;
                            }
                        ));
                    }
                })
            };
        }
        fun list():UTSPromise<UTSArray<UTSJSONObject>> {
            var sql = "SELECT device_model FROM " + tableName;
            return dbState.db.query(sql);
        }
        /**
         * Deletes every row whose device_model equals model, escaping quotes the same way insert
         * does.
         */
        fun removeByModel(model: String) {
            dbState.db.removes(deviceModelTableName, "device_model=\"" + model.replace("\"", "\"\"") + "\"");
        }
    }
}
