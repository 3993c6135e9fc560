/*
 * Stores and reads per-device enter and leave counts in one local table through the shared
 * dbState.db handle. All members sit on the companion object, so callers use them without an
 * instance. insert writes rows, list builds a single SELECT whose grouping and record_type filter
 * depend on the requested period, and the two removes methods delete by device or by device and
 * time range. Text values go through sqlText before being spliced into SQL. syncTableRecordType
 * adds the record_type column that insert and list rely on.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

open class HXDeviceRecord {
    companion object {
        /**
         * Both are mutable, but removes, removesByTime and syncTableRecordType use
         * deviceRecordTableName directly, so changing tableName only redirects insert and list.
         */
        var tableName = deviceRecordTableName
        var createTableSql = deviceRecordCreateSql

        //转义双引号，防止SQL注入
        private fun sqlText(value: Any?): String = "$value".replace("\"", "\"\"")

        /**
         * The record_type column must exist before insert or list runs, since both name it in
         * their SQL.
         */
        fun syncTableRecordType ():UTSPromise<Unit>{
            return wrapUTSPromise(suspend {
                // This passes the field name record_type together with the value 0.
                dbState.db.addFieldToTable(deviceRecordTableName,_uA(
                   "record_type"),_uA(0))
            })
        }
        //添加数据
        fun insert(datas: UTSArray<UTSJSONObject>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                // This column list fixes which five keys are written from each object in datas.
                dbState.db.insert(tableName,_uA(
                    "sn","enter","leave","record_time","record_type"
                ),datas)
            })
        }
        //查询记录
        fun list (params:RecordListParam,isIR: Boolean): UTSPromise<UTSJSONObject>{
            return wrapUTSPromise(suspend {
                // Both fields and join are set only by the matching type branch and are empty
                // otherwise.
                var fields = ""
                var sn_where =  "sn = \"${sqlText(params.sn)}\""
                // BETWEEN includes both bounds, so rows stamped exactly at startTime or endTime
                // are counted.
                sn_where += " AND record_time BETWEEN \"${sqlText(params.startTime)}\" AND \"${sqlText(params.endTime)}\""

                var join:String = ""
                // Day view has no GROUP BY, so each stored row comes back on its own, labeled with
                // its hour.
                if (numberEquals(params.type, 0)){ // 日 按小时分组
                    sn_where += " AND record_type=0"
                    join = ""
                    fields = "strftime('%Y-%m-%d %H:00', record_time) AS record_times, enter, leave"
                }else if(numberEquals(params.type, 1)){// 月 按日分组
                    fields = "date(record_time) AS record_times, SUM(enter) AS enter, SUM(leave) AS leave"
                    // This groups rows by the record_times alias, which is defined in fields.
                    join = "GROUP BY record_times"
                    if(isIR){
                        sn_where += " AND record_type=2"
                    } else {
                        sn_where += " AND record_type=0"
                    }
                }else if (numberEquals(params.type, 2)){ // 年 按周分组

                    // Week label: %W gives 0–53, then 1 is added and the result is zero-padded to
                    // two digits. For example, week 0 becomes "01" and week 9 becomes "10", giving
                    // YYYY/10W.
                    fields = "(strftime('%Y', record_time) || \"/\" || substr('00' || (CAST(strftime('%W', record_time) AS INTEGER) + 1), -2, 2)) || \"W\" AS record_times, SUM(enter) AS enter, SUM(leave) AS leave"
                    join = "GROUP BY record_times"
                    //按照年周分组
                    if(isIR){
                        sn_where += " AND record_type=2"
                    } else {
                        sn_where += " AND record_type=0"
                    }
                }else if (numberEquals(params.type, 3)){ // 年 按月分组
                    // Month grouping reads only record_type 1 rows, whatever isIR is.
                    sn_where += " AND record_type=1"
                    fields = "strftime('%Y-%m', record_time) AS record_times, SUM(enter) AS enter, SUM(leave) AS leave"
                    join = "GROUP BY record_times"
                    //按照月分组
                }else if (numberEquals(params.type, 4)){//历史
                    fields = "strftime('%Y', record_time) AS record_times, SUM(enter) AS enter, SUM(leave) AS leave"
                    join = "GROUP BY record_times"
                    // This replaces the whole filter, dropping the time range, so every year on
                    // record is summed.
                    sn_where =  "sn = \"${sqlText(params.sn)}\" AND record_type = 1"
                }
                // Sorting descending on the label puts the newest period first.
                val sql = "SELECT ${fields} FROM $tableName WHERE $sn_where $join ORDER BY record_times DESC"
                // The query result is wrapped under rows, and a query failure rejects the returned
                // promise.
                UTSPromise<UTSJSONObject>({resolve: (res:UTSJSONObject)->Unit, _reject: (err: Any?)->Unit ->
                  dbState.db.query<UTSArray<UTSJSONObject>>(sql).then { list ->
                    resolve(object : UTSJSONObject() {
                        // This is a cast, not a conversion, so rows keep the aliased query columns
                        // such as record_times.
                        var rows = list as UTSArray<HXDeviceRecordOptions>
                    })
                  }.catch(fun(err: Any?) { _reject(err) })
                })
            })
        }
    //删除对应设备的记录
    fun removes (sn: String): UTSPromise<Boolean>{
        // This deletes every row for the device, regardless of time or record_type.
        return dbState.db.removes(deviceRecordTableName,"sn=\"${sqlText(sn)}\"")
    }
    //删除对应时间段数据
    fun removesByTime (sn: String, startTime: String, endTime: String): UTSPromise<Boolean>{
        // The time bounds are inclusive, as in list.
        return dbState.db.removes(deviceRecordTableName,"sn=\"${sqlText(sn)}\" AND record_time BETWEEN \"${sqlText(startTime)}\" AND \"${sqlText(endTime)}\"")
    }
    }

}
