/*
 * Wraps one device row in a local SQL table keyed by bluetooth_mac, and holds that row's fields in
 * the JSON object detail, which is loaded, filled and written back. Construction copies the
 * options into detail, and getDetail reloads detail from the table. updateByBle merges a BLE
 * status report into detail according to the model, then inserts a new row through createDevice
 * when no sn was stored, or otherwise updates the existing row. remove deletes the row and the
 * config and records under its sn inside a transaction, and drops the model entry when no row of
 * that model is left. The companion builds a single lookup by MAC and a paged, filtered listing,
 * and doubles quote characters in every value it places in a SQL literal.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO

open class HXDevice(options: HXDeviceOptions) {
    open var sn: String = ""
    open var bluetoothMac: String = ""
    open var detail: UTSJSONObject = UTSJSONObject()
    /**
     * Assigning a new MAC blanks sn, so the object is no longer tied to the earlier serial, while
     * detail keeps its old fields.
     */
    open var bleMac: String
        get() {
            return this.bluetoothMac
        }
        set(mac) {
            this.sn = ""
            this.bluetoothMac = mac
        }
    init {
        this.sn = options.sn
        this.bluetoothMac = options.bluetooth_mac
        // detail starts with every field of options, not only sn and bluetooth_mac, so it can be
        // written out as a full row.
        this.detail = UTSJSONObject.assign<Any>(UTSJSONObject(), options)
    }
    open fun getDetail(): UTSPromise<UTSJSONObject> {
        val sql = "SELECT * FROM " + HXDevice.tableName + " WHERE bluetooth_mac=\"" + this.bluetoothMac.replace("\"", "\"\"") + "\""
        return UTSPromise<UTSJSONObject>({ resolve, _reject ->
            dbState.getDb().first(sql).then(fun(result: UTSJSONObject) {
                // An empty result means no row exists, so detail is reset to hold only the MAC and
                // any fields set before the call are dropped.
                if (UTSJSONObject.keys(result).length > 0) {
                    this.detail = result
                } else {
                    this.detail = _uO("bluetooth_mac" to this.bluetoothMac)
                }
                resolve(this.detail)
            })
        })
    }
    open fun createDevice(): UTSPromise<Boolean> {
        return wrapUTSPromise(fun(): UTSPromise<Boolean> {
            // Without a MAC there is no key for the row, so the promise resolves false and the
            // database is not touched.
            if (this.bluetoothMac == "") {
                return UTSPromise.resolve<Boolean>(false)
            }
            val nowTime = dayuts().format("YYYY-MM-DD HH:mm:ss")
            this.detail.set("connection_time", nowTime)
            val detailMap = this.getDetailMap()
            // Only keys whose value is not an empty string become insert columns, and getDetailMap
            // turns null into "". For example, {bluetooth_mac:"AA", sn:null, connection_time:"…"}
            // gives columns [bluetooth_mac, connection_time].
            val arr = UTSArray<String>()
            try {
                detailMap.forEach(fun(value, key){
                    if(value != ""){
                        arr.push(key)
                    }
                })
            }
            catch(e: UniError){
            console.log("createDevice",e)}
            // The model is registered before the device row is inserted, and an empty string is
            // passed when detail has no device_model.
            HXDeviceModel.insert(this.detail.getString("device_model", ""))
            return dbState.getDb().insert(HXDevice.tableName, arr, _uA(this.detail))
        }
        )
    }
    /**
     * Copies detail into a Map and replaces null values with "", so callers can test emptiness
     * against one value.
     */
    open fun getDetailMap(): Map<String, Any> {
        val map = Map<String, Any>()
        val allFields = this.detail.toMap()
        val array = UTSJSONObject.keys(this.detail)
        try {
            array.forEach(fun(key){
                if (allFields.get(key) == null) {
                    map.set(key, "")
                } else {
                    map.set(key, allFields.get(key)!!)
                }
            }
    )
    } catch(e: UniError){
        console.log("getDetailMap",e)}
        return map
    }
    open fun setFieldValue(field: String, kVal: Any) {
        this.detail.set(field, kVal)
    }
    /**
     * An empty fields array writes every column except bluetooth_mac, which serves as the WHERE
     * key. A non-empty array writes only the listed columns that exist in detail. Unlike
     * createDevice, empty-string values are written too.
     */
    open fun update(fields: UTSArray<String>): UTSPromise<Unit> {
        return wrapUTSPromise(fun() {
            if (this.bluetoothMac == "") {
                console.log("修改设备信息失败,mac地址为空!")
                return
            }
            val cond = "bluetooth_mac=\"" + this.bluetoothMac.replace("\"", "\"\"") + "\""
            val map = Map<String, Any>()
            val detailMap = this.getDetailMap()
            try {
                detailMap.forEach(fun(kVal, key, _){
                    if (fields.length > 0) {
                        if (fields.includes(key)) {
                            map.set(key, kVal)
                        }
                    } else {
                        if (key != "bluetooth_mac") {
                            map.set(key, kVal)
                        }
                    }
                }
        )
        } catch(e: UniError){
            console.log("update",e)}
            if (map.size == 0) {
                // 没有修改的字段
                console.log("没有修改的字段")
            } else {
                // The updates call is not awaited here.
                dbState.getDb().updates(HXDevice.tableName, map, cond)
            }
        }
        )
    }
    /**
     * bleName, model and ver are copied only when present, so missing keys leave the earlier
     * values in detail.
     */
    open fun updateByBle(data: UTSJSONObject): UTSPromise<Unit> {
        return wrapUTSPromise(fun(): UTSPromise<out Any> {
            if (data.get("bleName") != null) {
                this.detail.set("bluetooth_name", data.get("bleName"))
            }
            if (data.get("model") != null) {
                this.detail.set("device_model", data.get("model"))
            }
            if (data.get("ver") != null) {
                this.detail.set("version", data.get("ver"))
            }
            this.detail.set("info_sync_time", dayuts().format("YYYY-MM-DD HH:mm:ss"))
            // FP110, FP111 and FP112 report IR battery and pairing data, and FP102 and FV801
            // report a single PIR battery. FP111 also carries Wi-Fi fields, while FP112, FP102 and
            // FV801 store csq as cat_csq. Any other model gets only the common fields set above.
            if (data.get("model") == "FP110") {
                this.setIRData(data)
            } else if (data.get("model") == "FP111") {
                this.setIRData(data)
                this.detail.set("server_status", data.get("serverS"))
                this.detail.set("wifi_csq", data.get("csq"))
                this.detail.set("wifi_ip", data.get("wifiIp"))
                val mac = data.getString("MAC", "")
                this.detail.set("wifi_mac", mac)
            } else if (data.get("model") == "FP112") {
                this.setIRData(data)
                this.detail.set("server_status", data.get("serverS"))
                this.detail.set("cat_csq", data.get("csq"))
            } else if (data.get("model") == "FP102") {
                this.setPIRData(data)
                this.detail.set("server_status", data.get("serverS"))
                this.detail.set("cat_csq", data.get("csq"))
            } else if (data.get("model") == "FV801") {
                this.setPIRData(data)
                this.detail.set("server_status", data.get("serverS"))
                this.detail.set("cat_csq", data.get("csq"))
            }
            // An empty stored sn is taken to mean the row is new, so it is inserted. createDevice
            // runs even when the report has no id.
            val sn = this.detail.getString("sn", "")
            if (sn == "") {
                if (data.get("id") != null) {
                    this.detail.set("sn", data.get("id"))
                }
                return this.createDevice()
            } else {
                if (data.get("id") != null) {
                    this.detail.set("sn", data.get("id"))
                }
                // The stored sn was read before being overwritten, so this compares the old sn
                // with the reported id. When an id is reported and differs, config and records kept
                // under the old sn are removed.
                if (data.get("id") != null && sn != data.get("id")) {
                    HXDeviceConfig.removeBySn(sn)
                    HXDeviceRecord.removes(sn)
                }
                // An empty array makes update write every field except the MAC.
                return this.update(UTSArray<String>())
            }
        }
        )
    }
    /**
     * Builds "rxBat;txBat" in quantity_electricity. For example, rxBat 80 and txBat 60 give
     * "80;60", only txBat 60 gives ";60", and neither gives "", which still overwrites the earlier
     * value.
     */
    open fun setIRData(data: UTSJSONObject) {
        var str = ""
        if (data.get("rxBat") != null) {
            str = (data.get("rxBat") as Number?).toString()
        }
        if (data.get("txBat") != null) {
            str = str + ";" + (data.get("txBat") as Number?).toString()
        }
        // 电池电量
        this.detail.set("quantity_electricity", str)
        // 认证状态
        if (data.get("pair") != null) {
            // The pairing state is stored as its string form.
            this.detail.set("code_status", (data.get("pair") as Number?).toString())
        }
    }
    /**
     * A PIR device reports a single Bat value. When it is absent, quantity_electricity is set to
     * "".
     */
    open fun setPIRData(data: UTSJSONObject) {
        var str = ""
        if (data.get("Bat") != null) {
            str = (data.get("Bat") as Number?).toString()
        }
        this.detail.set("quantity_electricity", str)
    }
    /**
     * getDetail runs first so that sn and device_model come from the stored row, not from the copy
     * in memory.
     */
    open fun remove(): UTSPromise<Boolean> {
        return wrapUTSPromise(fun(): UTSPromise<Boolean> {
            val cond = "bluetooth_mac=\"" + this.bluetoothMac.replace("\"", "\"\"") + "\""
            return this.getDetail().then({
                return@then dbState.getDb().runTransaction("begin")
            }
            ).then({
                val sn = this.detail.getString("sn", "")
                val defaultModel = this.detail.getString("device_model", "")
                if (sn != "") {
                    HXDeviceConfig.removeBySn(sn)
                    HXDeviceRecord.removes(sn)
                }
                // The count runs after the delete, so 0 means this device was the last one of its
                // model.
                dbState.getDb().removes(HXDevice.tableName, cond)
                val countSql = "SELECT count(1) as count FROM " + uni.UNI500B897.tableName + " WHERE device_model=\"" + defaultModel.replace("\"", "\"\"") + "\""
                return@then dbState.getDb().countPromise(countSql)
            }
            ).then({ count ->
                val model = this.detail.getString("device_model", "")
                if (numberEquals(count, 0)) {
                    HXDeviceModel.removeByModel(model)
                }
                return@then dbState.getDb().runTransaction("commit")
            }
            ).then(fun(_res: Boolean): Boolean {
                // Rollback is issued only when commit resolves false.
                if (!_res) {
                    dbState.getDb().runTransaction("rollback")
                }
                return _res
            }
            )
        }
        )
    }
    companion object {
        /**
         * The defaults come from package-level values, and because the field is mutable it can be
         * repointed at runtime.
         */
        open var tableName: String = uni.UNI500B897.tableName
        open var createTableSql: String = uni.UNI500B897.createSql
        open fun getDetailByMac(address: String): UTSPromise<UTSJSONObject?> {
            return wrapUTSPromise(fun(): UTSPromise<UTSJSONObject?> {
                // The MAC has its double quotes doubled so it stays inside the literal. The
                // promise resolves to whatever first yields when no row matches.
                val sql = "SELECT * FROM " + HXDevice.tableName + " WHERE bluetooth_mac=\"" + address.replace("\"", "\"\"") + "\""
                return dbState.getDb().first(sql) as UTSPromise<UTSJSONObject?>
            }
            )
        }
        /**
         * A model of "all" skips the model filter. The keyword matches substrings of device_name
         * or sn, and the count query gets the same filters as the row query so total matches the
         * rows.
         */
        open fun list(param: HXDeviceSearch, page: Number, pageSize: Number): UTSPromise<UTSJSONObject> {
            return wrapUTSPromise(fun(): UTSPromise<UTSJSONObject> {
                var countSql = "SELECT count(1) as count FROM " + HXDevice.tableName
                var sql = "SELECT * FROM " + HXDevice.tableName
                if (param.model != "all") {
                    // quotes are doubled so the value stays inside the SQL literal
                    val model = param.model?.replace("\"", "\"\"")
                    sql += " WHERE device_model = \"" + model + "\""
                    countSql += " WHERE device_model = \"" + model + "\""
                    if (param.keyword != null && param.keyword != "") {
                        // LIKE patterns use single-quoted literals, so single quotes are doubled
                        // here, whereas the model value uses double quotes.
                        val keyword = param.keyword!!.replace("'", "''")
                        val keywordClause = "(device_name LIKE '%" + keyword + "%' OR " + "sn LIKE '%" + keyword + "%')"
                        sql += " AND " + keywordClause
                        countSql += " AND " + keywordClause
                    }
                } else {
                    if (param.keyword != null && param.keyword != "") {
                        val keyword = param.keyword!!.replace("'", "''")
                        val keywordClause = "(device_name LIKE '%" + keyword + "%' OR " + "sn LIKE '%" + keyword + "%')"
                        sql += " WHERE " + keywordClause
                        countSql += " WHERE " + keywordClause
                    }
                }
                var total: Number = 0
                // The count runs first, and a total of 0 resolves an empty array without querying
                // rows.
                return dbState.getDb().countPromise(countSql).then2(fun(count: Number): UTSPromise<UTSArray<HXDeviceOptions>> {
                    total = count
                    if (numberEquals(total, 0)) {
                        return UTSPromise.resolve<UTSArray<HXDeviceOptions>>(UTSArray<HXDeviceOptions>())
                    }
                    return dbState.getDb().list<HXDeviceOptions>(sql, page, pageSize)
                }
                ).then(fun(array: UTSArray<HXDeviceOptions>): UTSJSONObject {
                    // isMore compares page*pageSize with total. For example, page 2, pageSize 10
                    // and total 25 give 20 < 25, which is true, and page 3 gives 30 < 25, which is
                    // false.
                    return _uO("total" to total, "isMore" to ((page * pageSize) < total), "rows" to array)
                }
                )
            }
            )
        }
    }
}
