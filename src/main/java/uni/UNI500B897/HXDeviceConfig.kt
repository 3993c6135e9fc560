/*
 * Keeps one device's configuration row, keyed by sn, as an in-memory JSON object and syncs it with
 * a database table through dbState.db. The constructor and setSn reset the cache to just the sn
 * and start getConfig without awaiting it, so the stored row replaces the cache only later.
 * updateByBle reloads the row, overlays fields from a payload according to the model, then inserts
 * or updates. setModel must run before updateByBle or createDeviceConfig, because both choose
 * their fields from _model by exact string match.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

 class HXDeviceConfig {
    /**
     * Row key used in every WHERE clause; while it is empty, createDeviceConfig resolves false
     * without writing.
     */
    private var _sn:String = ""
    /**
     * Stays empty until setModel, so no model branch matches and only the base columns are
     * handled.
     */
    private var _model:String = ""
    /**
     * Cached row; getConfigSync returns this object itself, so callers that change it change the
     * cache.
     */
    private var _config:UTSJSONObject = _uO(
      "sn" to ""
    )
    constructor(sn: String) {
        this._sn = sn
        this._config = _uO(
            "sn" to sn
        )
        // Not awaited: reads right after construction may see only the sn until the query
        // resolves.
        this.getConfig()
    }
    /**
     * Empties the cache but keeps _sn, so a later update still targets the old row, now with an
     * empty map, and getDetailMap returns nothing.
     */
    fun clear() {
        this._model = ""
        this._config = _uO(
           
        )
    }
    fun setModel (model: String) {
        this._model = model
    }
    fun setSn (sn: String) {
        this._sn = sn
        this._config = _uO(
            "sn" to sn
        )
        this.getConfig()
    }
    fun createDeviceConfig (): UTSPromise<Boolean> {
        if (this._sn == "") {
            return UTSPromise.resolve(false)
        }
        
        val fields = _uA(
            "sn",
            "count_direction",
            "start_time",
            "end_time",
            "record_cycle"
        )
        try{
            if (this._model == "FP111") {
                fields.push("wifi_name","wifi_password","wifi_encryption","wifi_static_ip","wifi_subnet","wifi_gateway","wifi_dns")
                fields.push("server_ip","server_port","server_api","report_cycle")
            } else if (this._model == "FP112" || this._model == "FP102" || this._model == "FV801") {
                fields.push("apn","apn_account","apn_password")
                fields.push("server_ip","server_port","server_api","report_cycle")
            }
        } catch(e: UniError){
            console.log(e)
        }
        // Only the listed columns are taken from _config. FP111 adds Wi-Fi and server columns,
        // FP112/FP102/FV801 add APN and server columns, and any other model writes only the five
        // base columns.
        return dbState.db.insert(HXDeviceConfig.tableName, fields, _uA(
            this._config
        ))
    }
    fun getConfigSync (): UTSJSONObject {
        return this._config
    }
    /**
     * Resolves with the stored row and caches it; when no row matches it resolves an empty object
     * and leaves the cache untouched.
     */
    fun getConfig (): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise {
            // double quotes inside the SQL string literal are escaped by doubling them
            val sql = "SELECT * FROM ${HXDeviceConfig.tableName} WHERE sn=\"${this._sn.replace("\"", "\"\"")}\""
            dbState.db.first(sql).then(fun(res: UTSJSONObject?): UTSJSONObject {
                // A null result and an object with no keys are both treated as a missing row.
                if (res != null && UTSJSONObject.keys(res).length > 0) {
                    this._config = res
                    return this._config
                }
                return _uO(
                   
                )
            }
            )

        }

    }
    /**
     * Any key is accepted here; only the later insert or update decides which keys reach the
     * table.
     */
    fun setFieldValue (field: String, kVal: Any) {
        this._config.set(field, kVal)
    }
    /**
     * Copies every cached key and turns null values into empty strings, e.g. {sn:"A1", apn:null}
     * becomes {sn:"A1", apn:""}.
     */
    fun getDetailMap (): Map<String, Any> {
        val detailMap = Map<String, Any>()
        val fieldKeys = UTSJSONObject.keys(this._config)
        val allFields = this._config.toMap()
        try{
            fieldKeys.map(fun(key: String){
                if (allFields.get(key) == null) {
                    detailMap.set(key, "")
                } else {
                    detailMap.set(key, allFields.get(key)!!)
                }
            })
        } catch(e: UniError){
            console.log("getDetailMap", e)
        }
        return detailMap
    }
    /**
     * An empty fields list writes every cached key except sn; a non-empty list writes only the
     * keys named in it, which may include sn. For example, ["apn"] with a cache of {sn, apn,
     * wifi_name} writes only apn.
     */
    fun update (fields: UTSArray<String>): UTSPromise<Unit> {
        return wrapUTSPromise {
            // double quotes inside the SQL string literal are escaped by doubling them
            val condWhere = "sn=\"${this._sn.replace("\"", "\"\"")}\""
            val dataMap = Map<String, Any>()
            val detailMap = this.getDetailMap()
            try{
                detailMap.forEach(fun(kVal: Any, key: String, map: Map<String, Any>) {
                    if (fields.length > 0) {
                        if (fields.includes(key)) {
                            dataMap.set(key, kVal)
                        }
                    } else {
                        if (key != "sn") {
                            dataMap.set(key, kVal)
                        }
                    }
                })
            } catch(e: UniError){
                console.log("update", e)
            }
            // The row is matched on _sn, not on the sn value held in the cache.
            dbState.db.updates(HXDeviceConfig.tableName, dataMap, condWhere)
        }

    }
    /**
     * Reloads first so the stored row is in the cache, then overwrites the cache with the payload
     * values, so payload keys win.
     */
    fun updateByBle (data: UTSJSONObject): UTSPromise<Unit> {
        return wrapUTSPromise {
            await(this.getConfig().then(fun(dbConfig: UTSJSONObject): UTSPromise<out Any> {
                // Runs for every model, including models no branch below matches.
                this.setCommonConfig(data)
                if (this._model == "FP110") {
                    this._config.set("count_direction", data.get("dir"))
                }
                else if (this._model == "FP111") {
                    this._config.set("count_direction", data.get("dir"))
                    this._config.set("wifi_name", data.getString("wifiName", "").trim())
                    this._config.set("wifi_password", data.getString("wifiPass", "").trim())
                    this._config.set("wifi_encryption", data.getString("wifiEnc", "").trim())
                    this._config.set("wifi_static_ip", data.getString("staticIP", "").trim())
                    this._config.set("wifi_subnet", data.getString("subnet", "").trim())
                    this._config.set("wifi_gateway", data.getString("gateway", "").trim())
                    this._config.set("wifi_dns", data.getString("DNS", "").trim())
                    // A missing runningMode is stored as 0.
                    this._config.set("run_mode", data.getNumber("runningMode", 0))
                    this.setServerConfig(data)
                } else if (this._model == "FP112") {
                    this._config.set("count_direction", data.get("dir"))
                    // The casts need apn, apnN and apnP to be present strings; otherwise a cast
                    // exception ends the chain and nothing is written.
                    this._config.set("apn", (data.get("apn") as String).trim())
                    this._config.set("apn_account", (data.get("apnN") as String).trim())
                    this._config.set("apn_password", (data.get("apnP") as String).trim())
                    this._config.set("run_mode", data.getNumber("runningMode", 0))
                    this.setServerConfig(data)
                } else if (this._model == "FP102") {
                    this._config.set("count_direction", data.get("dir"))
                    this._config.set("apn", (data.get("apn") as String).trim())
                    this._config.set("apn_account", (data.get("apnN") as String).trim())
                    this._config.set("apn_password", (data.get("apnP") as String).trim())
                    this.setServerConfig(data)
                } else if (this._model == "FV801") {
                    this._config.set("count_direction", data.get("dir"))
                    this._config.set("apn", (data.get("apn") as String).trim())
                    this._config.set("apn_account", (data.get("apnN") as String).trim())
                    this._config.set("apn_password", (data.get("apnP") as String).trim())
                    this.setServerConfig(data)
                }
                // getConfig resolves to an empty object when no row matches, so an empty sn means
                // insert; otherwise every column except sn is updated. The write is awaited too.
                if (dbConfig.getString("sn", "") == "") {
                    return this.createDeviceConfig()
                } else {
                    return this.update(_uA())
                }
            }))
            
            
        }

    }
    /**
     * open and close must be strings and are trimmed; storCyc is stored unchanged, whatever its
     * type.
     */
    fun setCommonConfig (data: UTSJSONObject) {
        this._config.set("start_time", (data.get("open") as String).trim())
        this._config.set("end_time", (data.get("close") as String).trim())
        this._config.set("record_cycle", data.get("storCyc"))
    }
    /**
     * addr and api must be strings and are trimmed; port and upCyc are stored as given.
     */
    fun setServerConfig (data: UTSJSONObject) {
        this._config.set("server_ip", (data.get("addr") as String).trim())
        this._config.set("server_port", data.get("port"))
        this._config.set("server_api", (data.get("api") as String).trim())
        this._config.set("report_cycle", data.get("upCyc"))
    }

    companion object {
    /**
     * Mutable and shared by all instances; every query in the class reads this value except
     * removeBySn.
     */
    public var tableName:String = deviceConfigTableName
    public var createTableSql:String = deviceConfigCreateSql
        /**
         * Deletes every row with this sn straight from deviceConfigTableName; caches held by
         * existing instances are not changed.
         */
        fun removeBySn (sn: String): UTSPromise<Boolean> {
            // double quotes inside the SQL string literal are escaped by doubling them
            return dbState.db.removes(deviceConfigTableName, "sn=\"${sn.replace("\"", "\"\"")}\"")
        }
    }
}
