/*
 * Holds the app's shared state and gives it the names the callers use. It has the reactive stores,
 * computed views derived from the current device's detail and config, and refs that the setter
 * objects write. Many setters and actions are exposed as function-typed aliases of singleton
 * objects. It also holds plain module-level variables used for scanning and record sync. Scan
 * results reach bleState.bleList through deviceTask, which joins each scan result with its saved
 * row by MAC. Native disconnects go through bleConnectStateHandle, which clears the connection
 * fields before emitting DeviceCMD.disconnect.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.Uint8Array
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import uts.sdk.modules.pwangUtsBle.WCYBleDevice

// Stores
val appState = reactive(AppStore(false, UTSArray(), false))
/**
 * The single HXBLE instance here is the one that BleDisconnectListener, DestroyBle and
 * bleConnectStateHandle all act on.
 */
val bleState = reactive(BlueToothState(HXBLE(), UTSArray()))
val dbState = reactive(DBStore(HXSQLite()))
val bleStatusStore = reactive(BLEStatus("", "", -100))
// Reset values as ClearBleInfo sets them.
val deviceInfoStore = reactive(DeviceStatus(UTSJSONObject(), UTSJSONObject(), "", -100, -120))

// The stores' members under the names their callers use. Member funs would clash with the
// properties' JVM getters (isBleActive(), getSimStatus()), so these are extensions.
fun DBStore.getDb(): HXSQLite = db
/**
 * Both names read and write the same isConnecting field, so a change made through either is seen
 * by the other.
 */
var BLEStatus.connecting: Boolean
    get() = isConnecting
    set(v) { isConnecting = v }
/**
 * Inside an extension, the bare name without parentheses resolves to the member property, so each
 * of these bodies reads or writes the field and does not call itself.
 */
fun BLEStatus.isBleActive(): Boolean = isBleActive
fun BLEStatus.isConnecting(): Boolean = isConnecting
fun BLEStatus.isAppDisconnectBle(): Boolean = isAppDisconnectBle
fun BLEStatus.setBleActive(b: Boolean) { isBleActive = b }
fun BLEStatus.setBleScaning(b: Boolean) { isBleScaning = b }
fun BLEStatus.setAppDisconnectBle(b: Boolean) { isAppDisconnectBle = b }
fun DeviceStatus.getCurrent4GRsrp(): Number = current4GRsrp
fun DeviceStatus.getSimStatus(): Boolean = simStatus
fun DeviceStatus.setSimStatus(b: Boolean) { simStatus = b }
fun DeviceStatus.getPairStatus(): Boolean = pairStatus
fun DeviceStatus.setPairStatus(b: Boolean) { pairStatus = b }

/** Theme state: "dark" picks darkTheme, anything else lightTheme. Nothing switches it yet. */
open class ThemeState(@JsonNotNull open var theme: String) : UTSObject()
val state = ThemeState("light")

// Computed globals over the getters
val currentTheme = computed(CurrentThemeGetter)
/**
 * Calls the getter directly on every call, unlike currentTheme, which is cached by computed.
 */
val getCurrentTheme: () -> UTSJSONObject = CurrentThemeGetter
val getDefaultThemeColor = fun(): String { return defaultThemeColor }
val dangerColor = computed(DangerColorGetter)
val descColor = computed(DescColor)
val deviceConfig = computed(DeviceConfig)
val deviceDetail = computed(DeviceDetail)
val isCurrentDevice = computed(IsCurrentDevice)
val model = computed(ModelName)
val runMode = computed(RunMode)
/**
 * A detail without sn gives "".
 */
val SN = computed(fun(): String { return deviceDetail.value.getString("sn", "") })
val isAlone = computed(IsAlone)
val isIR = computed(IsIR)
val isNetworkAlone = computed(IsNetworkAlone)
val isNetwork = computed(IsNetwork)
val isWIFI = computed(IsWIFI)
val isAPN = computed(IsApn)
val isInOut = computed(IsInOut)
val isWorking = computed(IsWorking)
/** Work periods of the current device day: start_time/end_time are comma lists of HHmm paired by index. */
val workTime = computed(fun(): UTSArray<WorkTime> {
    // Both values come from the current device config and are read again whenever the config or
    // currentTime changes.
    val starts = deviceConfig.value.getString("start_time", "")
    val ends = deviceConfig.value.getString("end_time", "")
    // If either list is empty there are no periods, and nothing is parsed.
    if (starts == "" || ends == "") return UTSArray()
    // The day is taken from currentTime, which is 0 until it is set, so until then the periods
    // fall on the epoch day.
    val day = dayuts(currentTime.value).format("YYYY-MM-DD") + " "
    // Ends are matched to starts by index. With starts "0900,1400" and ends "1200", the second
    // period ends at its own start, 1400, so it has zero length. Any extra ends are ignored.
    val endList = ends.split(",")
    return UTSArray.from(starts.split(",").mapIndexed { i, s ->
        WorkTime(dayuts(day + hhmmAddColon(s)), dayuts(day + hhmmAddColon(endList.getOrElse(i) { s })))
    })
})

// Refs the setters write
val currentTime = ref<Number>(0)
val isGetCount = ref(false)
val isHandle = ref(false)
val isSyncDone = ref(false)
val pullLoading = ref(false)
val syncLoading = ref(false)
val isAddPage = ref(false)
val clearLoading = ref("none")
val enter = ref<Number>(0)
val leave = ref<Number>(0)

// Setters and store functions under the names their callers use
val setCurrentBleEvent: (String) -> Unit = CurrentBleEventSetter
val setCountStatus: (Boolean) -> Unit = CountStatusSetter
val setDeviceConfigValue: (DeviceSetOption) -> Unit = DeviceConfigValueSetter
val setDeviceDetailValue: (DeviceSetOption) -> Unit = DeviceDetailValueSetter
val setDeviceDetailField: (String, Any) -> Unit = DeviceDetailFieldSetter
val setDeviceConfig: (UTSJSONObject) -> Unit = DeviceConfigSetter
val setDeviceDetail: (UTSJSONObject) -> Unit = DeviceDetailSetter
val setDeviceTimer: (Number) -> Unit = DeviceTimerSetter
val setDisconnectToast: (Boolean) -> Unit = DisconnectToastSetter
val setConnectBleAddress: (String) -> Unit = ConnectBleAddressSetter
val setDeviceListRefresh: (Boolean) -> Unit = DeviceListRefreshSetter
val setDetailWifiRssi: (Number) -> Unit = DetailWifiRssiSetter
val setDetail4GRsrp: (Number) -> Unit = DetailRsrpSetter
val setDetailBleAddress: (String) -> Unit = DetailBleAddressSetter
val setClearLoading: (String) -> Unit = ClearLoadingSetter
val setCurrentBleSignal: (Number) -> Unit = CurrentBleSignalSetter
val setConnectingStatus: (Boolean) -> Unit = ConnectingStatusSetter
val setCounter: (Number, Number) -> Unit = CounterSetter
val setHandle: (Boolean) -> Unit = HandleSetter
val setLocal: (String) -> Unit = LocalSetter
val setCacheBleName = fun(name: String) { cacheBleName = name }
val setScanBleByMacAddress = fun(mac: String) { scanBleByMacAddress = mac }
val initBle: () -> UTSPromise<Unit> = InitBleLambda
val initDb: () -> UTSPromise<Unit> = InitDb
val initDevice: (String, () -> Any?) -> Unit = InitDevice
val initConfig: (String) -> HXDeviceConfig = InitConfigSn
val ConfigLoaded: (UTSJSONObject) -> Unit = InitConfigLambda
/**
 * These aliases have no declared type and keep the type of the object they point to.
 */
val destroyBle = DestroyBle
val disconnect = Disconnect
val disconnectByAddress = DisconnectByAddress
val handleDisconnect: () -> Unit = BleDisconnectListener
val handleMessage: () -> UTSPromise<Boolean> = MessageAction
val connectDeviceCall = ConnectDeviceCallLambda
val createDir = CreateDirAction
val deviceTimeFormat = DeviceTimeFormat
val hhmmAddColon: (String) -> String = HhmmAddColonLambda
val dataCompleteCheck: (String) -> Number = DataCompleteCheck
val recordLogs: (String, String) -> Unit = RecordLogs
val recordLogsSuccess = RecordLogsSuccessSync
val recordLogsFail = RecordLogsFailSync
val hxToast: (String) -> Unit = HxToastLambda
val hxConfirm: (ComponentInternalInstance?, String) -> UTSPromise<Boolean> = HxConfirmLambda
val hxConfirmTitle: (ConfirmOption) -> UTSPromise<Boolean> = HxConfirmTitleLambda
val hxAlert: (ComponentInternalInstance?, String) -> UTSPromise<Boolean> = HxAlertLambda
val handleInfoCall: (ComponentInternalInstance?) -> Unit = InfoCallHandler
val handleRecord: () -> Unit = HandleRecordLambda
val handleIRRecordStatus: (String) -> UTSPromise<Unit> = IrRecordStatusHandler
val handleRecordTimeout: () -> Unit = RecordTimeoutAction
val handleRecordEvent: (UTSJSONObject) -> Unit = RecordResultHandler
val removeCurrentDevice: () -> UTSPromise<Boolean> = RemoveCurrentDeviceCall
val removeDevice: (ComponentInternalInstance?) -> UTSPromise<Unit> = RemoveDevice
/**
 * These are plain aliases of deviceModelName and isNonEmptyText.
 */
val mapDeviceType = deviceModelName
val filterDeviceType = isNonEmptyText

/** Device text: the device sends UTF-8; a sequence cut at a chunk's end decodes to U+FFFD until the rest arrives. */
fun mixedBytesToString(bytes: Uint8Array): String = String(bytes.buffer.bytes, Charsets.UTF_8)

/** The native disconnect callback: data is the address. Only the connected device's loss is reported on. */
val bleConnectStateHandle = fun(res: UniError) {
    // If data is not a String, the handler returns before HXBLE is told anything.
    val mac = res.data as? String ?: return
    // HXBLE is told about every lost address, including ones that are not current, and only then
    // does the filter below apply.
    bleState.hxBle.setDisconnect(mac)
    if (mac != bleStatusStore.connectBleAddress) return
    // The address, cached name and event are cleared before the emit, so listeners of
    // DeviceCMD.disconnect already see the cleared state.
    setConnectBleAddress("")
    setCacheBleName("")
    setCurrentBleEvent("")
    `$emit`(DeviceCMD.disconnect)
}

// Controllers and queues
var deviceControl: HXDevice? = null
var configControl: HXDeviceConfig? = null
val variableLock = VariableLock()
/**
 * HXTaskItem is a UTSObject whose fields are marked non-null. HXDeviceTaskItem is a plain generic
 * holder with no base class.
 */
open class HXTaskItem(@JsonNotNull open var id: String, @JsonNotNull open var data: String) : UTSObject()
open class HXDeviceTaskItem<T>(open var id: String, open var data: T)
/** Commands that drop the queued ones before they are sent: both end the link. */
val clearTask: UTSArray<String> = _uA(DeviceCMD.CloseDeviceBleCmd(), DeviceCMD.restartCmd)
val taskList = HXTask(taskListSender)
/** Each scan result becomes a row of bleState.bleList, joined with its saved device if there is one. */
val deviceTask = HXDeviceTask<WCYBleDevice>(fun(device: WCYBleDevice): UTSPromise<Boolean> {
    // The saved row is looked up by the scanned MAC. With no row, an empty object stands in, so
    // the model, name and time fields fall back to "".
    return HXDevice.getDetailByMac(device.address).then(fun(row: UTSJSONObject?): Boolean {
        val saved = row ?: UTSJSONObject()
        // name, address and rssi come from the scan. The other fields come from the saved row,
        // under the key names written here.
        val item = _uO("name" to device.name, "address" to device.address, "rssi" to device.rssi,
            "device_model" to saved.getString("device_model", ""), "device_dame" to saved.getString("device_name", ""),
            "connection_time" to saved.getString("connection_time", ""))
        // Removing any entry with the same address before pushing keeps one row per device, placed
        // last and carrying the latest rssi. Assigning a new array replaces bleList as a whole
        // instead of changing it in place.
        val list = bleState.bleList.filter(fun(item: UTSJSONObject): Boolean { return item.getString("address") != device.address })
        list.push(item)
        bleState.bleList = list
        // Once the lookup resolves, the task always reports true.
        return true
    })
})

// Module-level state
var status = "show"
var timeout: Number = 0
var isDestroyed = false
var firstBackTime: Number = 0
/**
 * Computed on every read as env.USER_DATA_PATH joined directly with the configured folder name,
 * which is "logs" by default, with no separator added.
 */
val logDir: String get() = env.USER_DATA_PATH + globalConfig.getString("logDir", "")
var cacheBleName = ""
var scanBleByMacAddress = ""
var scanBleByMacTimeout: Number? = null
var scanTimeout: Number = 0
var infoTimeout: Number = 0
var oldEvent = ""
var detailNumbers: UTSArray<Number> = UTSArray()
var timeTimer: Number = 0
var clearTodayTimeout: Number = 0
// Record sync
var sn = ""
var dataType = ""
var event = ""
var cmd = ""
/**
 * Defaults to a no-op, so calling it before a real callback is set does nothing.
 */
var callback: (res: Boolean) -> Unit = fun(_: Boolean) {}
var syncTimeout: Number? = null
var records: UTSArray<UTSJSONObject> = UTSArray()
var cacheRecords: UTSArray<UTSJSONObject> = UTSArray()
