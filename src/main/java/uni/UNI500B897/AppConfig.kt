package uni.UNI500B897

import io.dcloud.uniapp.extapi.env
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO

/**
 * Timeouts in ms and the folders under the app's data path. The timeouts are the defaults the
 * callers fall back to; the callers only need the folder names to differ.
 */
val globalConfig: UTSJSONObject by lazy {
    _uO("BleTimeout" to 5000, "SetTimeout" to 2000, "FactoryTimeout" to 15000, "WiFiTimeout" to 30000,
        "ScanTimeout" to 30000, "SignalTimeout" to 120000, "DownDir" to env.USER_DATA_PATH + "download",
        "firmwareDir" to "firmware", "exportDir" to "export", "logDir" to "logs")
}

// Models by feature, read from the branches of HXDevice.updateByBle and HXDeviceConfig.updateByBle.
val irModels: UTSArray<String> = _uA("FP110", "FP111", "FP112")
val pirModels: UTSArray<String> = _uA("FP102", "FV801")
val showWIFIModels: UTSArray<String> = _uA("FP111")
val showAPNModels: UTSArray<String> = _uA("FP112", "FP102", "FV801")
// Models with a server, and so an upload cycle.
val showUploadCycleModels: UTSArray<String> = _uA("FP111", "FP112", "FP102", "FV801")
// Models with a run mode (networked or standalone).
val irNetworkModels: UTSArray<String> = _uA("FP111", "FP112")
// Models with no network at all: FP110 and FP113, which get only the common fields.
val aloneModels: UTSArray<String> = _uA("FP110", "FP113")
// FV801 counts left/right instead of in/out.
val inOutModels: UTSArray<String> = _uA("FP110", "FP111", "FP112", "FP113", "FP102")
// Every model can clear today's data.
val clearTodayModels: UTSArray<String> = _uA("FP110", "FP111", "FP112", "FP113", "FP102", "FV801")

// Counting directions as the device reports them in "dir"; labels are i18n keys.
val directionOptions: UTSArray<UTSJSONObject> = _uA(
    _uO("label" to "select.onlyIn", "value" to "onlyIn"), _uO("label" to "select.onlyOut", "value" to "onlyOut"),
    _uO("label" to "select.twoWay", "value" to "twoWay"), _uO("label" to "select.reverse", "value" to "exchange"),
    _uO("label" to "select.total", "value" to "total"))

// Home tabs: "all" and one per model; labels are i18n keys of the deviceType section.
val deviceTypeOptions: UTSArray<DeviceTypeOption> = _uA(DeviceTypeOption("select.all", "all"),
    DeviceTypeOption("deviceType.fp110", "FP110"), DeviceTypeOption("deviceType.fp111", "FP111"),
    DeviceTypeOption("deviceType.fp112", "FP112"), DeviceTypeOption("deviceType.fp113", "FP113"),
    DeviceTypeOption("deviceType.fp102", "FP102"), DeviceTypeOption("deviceType.fv801", "FV801"))

// The columns are those the HX* classes read and write.
val tableName: String = "device"
val createSql: String = "CREATE TABLE IF NOT EXISTS device (id INTEGER PRIMARY KEY AUTOINCREMENT, sn TEXT, device_name TEXT, bluetooth_name TEXT, bluetooth_mac TEXT, device_model TEXT, version TEXT, quantity_electricity TEXT, wifi_ip TEXT, wifi_mac TEXT, connection_time TEXT, info_sync_time TEXT, record_sync_time TEXT, server_status TEXT, wifi_csq TEXT, cat_csq TEXT, code_status TEXT)"
val deviceConfigTableName: String = "device_config"
val deviceConfigCreateSql: String = "CREATE TABLE IF NOT EXISTS device_config (id INTEGER PRIMARY KEY AUTOINCREMENT, sn TEXT, count_direction TEXT, start_time TEXT, end_time TEXT, record_cycle INTEGER, wifi_name TEXT, wifi_password TEXT, wifi_encryption TEXT, wifi_static_ip TEXT, wifi_subnet TEXT, wifi_gateway TEXT, wifi_dns TEXT, server_ip TEXT, server_port INTEGER, server_api TEXT, report_cycle INTEGER, apn TEXT, apn_account TEXT, apn_password TEXT, run_mode INTEGER)"
val deviceRecordTableName: String = "device_record"
val deviceRecordCreateSql: String = "CREATE TABLE IF NOT EXISTS device_record (id INTEGER PRIMARY KEY AUTOINCREMENT, sn TEXT, enter INTEGER, leave INTEGER, record_time TEXT, record_type INTEGER DEFAULT 0)"
val deviceModelTableName: String = "device_model"
val deviceModelCreateSql: String = "CREATE TABLE IF NOT EXISTS device_model (id INTEGER PRIMARY KEY AUTOINCREMENT, device_model TEXT)"
val appVersionTableName: String = "app_version"
val appVersionCreateSql: String = "CREATE TABLE IF NOT EXISTS app_version (id INTEGER PRIMARY KEY AUTOINCREMENT, app_version TEXT, create_time TEXT)"

// Payload size before the MTU is negotiated (MTU 23 less 3), and the MTU asked for.
val defaultMtu: Number = 20
val MAX_MTU: Number = 247
// The devices' one GATT service.
val services: UTSArray<String> = _uA("0000fff0-0000-1000-8000-00805f9b34fb")

// Lowest signal for 4, 3, 2 and 1 bars: BLE RSSI as hx-wifi-signal uses, and 4G RSRP.
val bleSignal: UTSArray<Number> = _uA(-60, -70, -80, -90)
val g4Signal: UTSArray<Number> = _uA(-85, -95, -105, -115)

/** The theme colour when a theme has none. */
val defaultThemeColor: String = "#1677ff"
// Dark and light themes; CurrentThemeGetter picks one by state.theme.
val darkTheme: UTSJSONObject = _uO("theme" to defaultThemeColor, "title" to "#ffffff", "subtitle" to "#bbbbbb",
    "pageTitle" to "#ffffff", "info" to "#dddddd", "descript" to "#999999", "holder" to "#808080", "danger" to "#FF4D4F",
    "success" to "#52c41a", "cardBack" to "#1f1f1f", "pageBack" to "#000000", "modalBack" to "#2a2a2a")
val lightTheme: UTSJSONObject = _uO("theme" to defaultThemeColor, "title" to "#333333", "subtitle" to "#666666",
    "pageTitle" to "#ffffff", "info" to "#555555", "descript" to "#999999", "holder" to "#8a8a8a", "danger" to "#FF4D4F",
    "success" to "#52c41a", "cardBack" to "#ffffff", "pageBack" to "#f7f7f7", "modalBack" to "#ffffff")
