/*
 * Holds the module-wide state of a BLE plugin: the shared adapter, manager, scanner and GATT
 * handles, status flags, and one slot for each event callback. It also binds each public API name
 * to a function object built by a matching class. BLE operations go through the shared queue.
 * addOperation pushes onto it and starts processNext only while isProcessing is false.
 * Initialization has to come first: initBle makes sure permissions are held, then
 * initBlePermission fills bleManager and bleAdapter and sets isInit, which openBle checks.
 */
package uts.sdk.modules.pwangUtsBle

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context

import io.dcloud.uniapp.UniError
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

  val UniErrorSubject = "pwang-ble-api"
/**
 * Becomes true only at the end of a successful initBlePermission, just before success is
 * reported, and stays false after any failed step.
 */
var isInit = false
/**
 * Comes from bleManager during initialization and stays null when that step fails.
 */
var bleAdapter: BluetoothAdapter? = null
var bleManager: BluetoothManager? = null
var bleScanner: BluetoothLeScanner? = null
var bluetoothGatt: BluetoothGatt? = null
//是否正在扫描的标志
var isScan = false
//是否扫描失败
var isScanFail = false
//是否正在处理操作的标志
var isProcessing = false
/**
 * Maps result codes to messages: 0 means success and 1 a generic failure, while the 9010xx codes
 * name specific failures, such as 901002, which every failed initialization step below reports.
 */
val MyAPIErrors: Map<Number, String> = Map(_uA(
  _uA(0, "操作成功"),
  _uA(1, "操作失败"),
  _uA(901001, "未初始化"),
  _uA(901002, "初始化失败"),
  _uA(901003, "蓝牙不可用"),
  _uA(901004, "连接失败"),
  _uA(901005, "没有找到服务"),
  _uA(901006, "没有找到特征值"),
  _uA(901007, "设置MTU失败"),
  _uA(901008, "未找到设备"),
  _uA(901009, "不支持写入"),
  _uA(901010, "开启扫描失败")
))

// 操作队列
val queue = UTSArray<BleOperation>()

/**
 * Created once when the module loads, and shared by addOperation and anything else that advances
 * the queue.
 */
val processNext: () -> Unit = ProcessNext();

//添加操作
val addOperation: (operation: BleOperation) -> Unit = { operation ->
	queue.push(operation) // 将操作添加到队列
	if (!isProcessing) {
		// When an operation is already in progress, the new one only waits in queue and nothing is
		// started here.
		processNext() // 处理下一个操作
	}
}

//应用上下文
val ctx = UTSAndroid.getAppContext()

// 所需的权限列表
val requestPermission: UTSArray<String> = _uA(
  Manifest.permission.BLUETOOTH,
 	Manifest.permission.BLUETOOTH_SCAN,
 	Manifest.permission.BLUETOOTH_ADMIN,
 	Manifest.permission.BLUETOOTH_CONNECT,
 	Manifest.permission.BLUETOOTH_ADVERTISE,
 	Manifest.permission.ACCESS_FINE_LOCATION
)

//间隔获取信号强度
var rssiTimeout: Number = 0

//开始扫描
val startScan: (options: ScanBleOption) -> Unit = StartScan()

//停止扫描
val stopScan: () -> Unit = StopScan()

//服务信息列表
var services: UTSArray<WCYBluetoothGattService> = UTSArray()

//连接超时
var connectTimeout: Number = 0

//订阅成功回调
var onNotifySuccessCallback: ((error: UniError) -> Unit)? = null

//连接
val connectBle: (option: ConnectBleOption) -> UTSPromise<Unit> = ConnectBle()

//搜索服务
val getServices: (option: ServiceOption) -> Unit = GetServices()

//获取信号强度
val getRSSI: (call: (error: UniError) -> Unit) -> Unit = GetRSSI()

//设置MTU
val setMTU: (option: SetMtuOption) -> Unit = SetMTU()

//发送成功回调
var sendSuccessCallback: ((error: UniError) -> Unit)? = null;
//发送失败回调
var sendFailCallback: ((error: UniError) -> Unit)? = null;

//检查服务和特征值
val hasServiceAndCharacteristic: (String, String, String) -> Any = HasServiceAndCharacteristic()

//写入字节数据
val sendByteData: (option: SendByteDataOption) -> Unit = SendByteData()

//写入数据
val sendStringData: (option: SendStringDataOption) -> Unit = SendStringData()

//订阅间隔
var notifyInterval: Number = 0;

//订阅
val onNotify: (option: NotifyOption) -> Unit = OnNotify()
//断开连接回调
var onDisconnectCallback: ((error: UniError) -> Unit)? = null;
//断开连接
val disconnect: (options: String) -> Unit = Disconnect()

//断开所有设备
val disconnectAll: () -> Unit = DisconnectAll()

//销毁
val destroy: () -> Unit = Destroy()

//蓝牙是否可用
val isEnable: () -> Boolean = IsEnable()

//检查权限
val checkPermission: () -> Boolean = CheckPermission()
//申请权限
val applyPermission: (call: () -> Unit) -> Unit = ApplyPermission()

//蓝牙扫描前置回调
var onScanCallback: ((error: UniError) -> Unit)? = null;
//扫描结果回调
var onScanResultCallback: ((error: UniError) -> Unit)? = null;

//扫描失败回调
var scanFailCallback: ((error: UniError) -> Unit)? = null;

//信号强度回调
var rssiCallback: ((error: UniError) -> Unit)? = null;

//MTU变化回调
var onMTUChangeCallback: ((error: UniError) -> Unit)? = null;

//消息回调
var onMessageCallback: ((error: UniError) -> Unit)? = null;

//连接成功回调
var connectBleSuccess: ((error: UniError) -> Unit)? = null;

//连接失败回调
var connectBleFail: ((error: UniError) -> Unit)? = null;

//蓝牙扫描回调
var scanCallback: WCYScanCallback? = null;

//蓝牙状态变化回调
var onBleEnableChange: ((error: UniError) -> Unit)? = null;

//设置扫描回调
val onScan: (call: ((error: UniError) -> Unit)?) -> Unit = OnScan();

//设置扫描结果回调
val onScanResult: (call: ((error: UniError) -> Unit)?) -> Unit = OnScanResult();

//设置蓝牙状态变化回调
val onBleEnableStatus: (call: ((error: UniError) -> Unit)?) -> Unit = OnBleEnableStatus();
  
//设置MTU变化回调
val onMTUChange: (call: ((error: UniError) -> Unit)?) -> Unit = OnMTUChange()

//设置消息回调
val onMessage: (call: ((error: UniError) -> Unit)?) -> Unit = OnMessage()
  
//设置断开连接回调
val onDisconnect: (call: ((error: UniError) -> Unit)?) -> Unit = OnDisconnect()

/**
 * Splits into two paths: with permissions already held, initialization runs at once; otherwise it
 * runs later, inside the callback given to applyPermission.
 */
fun initBle(option:CallbackOption){
	if (checkPermission()) {
    initBlePermission(option)
  } else {
    // The continuation is wrapped so that initialization still runs after the permission request
    // returns.
    applyPermission(fun(){
      initBlePermission(option)
		})
  }
};

/**
 * Each step depends on the one before: context, then manager, then adapter. The first missing
 * piece reports 901002 through option.fail and stops, so isInit stays false.
 */
fun initBlePermission(option: CallbackOption) {
  console.log("开始初始化蓝牙")
  if(ctx == null){
    option.fail(MyApiFailImpl(901002))
    return
  }
  // 获取蓝牙管理器
  bleManager = ctx.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
  if(bleManager == null){
    option.fail(MyApiFailImpl(901002))
    return
  }
  bleAdapter = bleManager!!.getAdapter()
  if (bleAdapter == null) {
    option.fail(MyApiFailImpl(901002))
    return
  }
  console.log("初始化成功")
  // isInit is set before success is reported, so code that runs inside option.success sees it
  // as true.
  isInit = true
  option.success(MyApiFailImpl(0))
}

//蓝牙开启
fun openBle(): Boolean {
  // Returns false both when the adapter cannot be used and when Bluetooth is already on, so false
  // does not mean that Bluetooth is off.
  if (!isInit) {
    return false
  }
  if(bleAdapter == null){
    return false
  }
  if (bleAdapter!!.isEnabled()) {
    return false
  }
  // Returns whatever the adapter's enable request returns.
  return bleAdapter!!.enable()
}

// 将 UTSArray<Number> 转换为字节数组
fun numberToByteArray(numbers: UTSArray<Number>): ByteArray {
    // The output has the same length as the input, and each number is cut to a signed byte, so 255
    // becomes -1 and 256 becomes 0.
    val byteArray = ByteArray(numbers.length.toInt())
    numbers.forEach { number, index ->
        byteArray[index.toInt()] = number.toByte()
    }
    return byteArray
}
