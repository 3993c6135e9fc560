/*
 * Wraps a native BLE module in a promise-based client that keeps one current connection along with
 * its service, notify and write characteristic IDs. A caller initializes the module with initBle,
 * scans with startScanBle or startScanBleAddress, then calls connectBleAndService. That call
 * disconnects every address it has seen, connects with one retry, reads the service through
 * handleServices and sets up MTU tracking. Only after that succeeds is _address set, and
 * sendByteData, sendStringData and onMessage use _address together with the UUIDs captured by
 * getServiceUUID. _mtu holds a usable payload size derived from the negotiated MTU, and it goes
 * back to defaultMtu on each connect and on destroy.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.pwangUtsBle.CallbackOption
import uts.sdk.modules.pwangUtsBle.ConnectBleOption
import uts.sdk.modules.pwangUtsBle.NotifyOption
import uts.sdk.modules.pwangUtsBle.ScanBleOption
import uts.sdk.modules.pwangUtsBle.SendByteDataOption
import uts.sdk.modules.pwangUtsBle.SendStringDataOption
import uts.sdk.modules.pwangUtsBle.ServiceOption
import uts.sdk.modules.pwangUtsBle.SetMtuOption
import uts.sdk.modules.pwangUtsBle.WCYBluetoothGattService
import uts.sdk.modules.pwangUtsBle.disconnect
import uts.sdk.modules.pwangUtsBle.getServices
import uts.sdk.modules.pwangUtsBle.onBleEnableStatus
import uts.sdk.modules.pwangUtsBle.onDisconnect
import uts.sdk.modules.pwangUtsBle.onMTUChange
import uts.sdk.modules.pwangUtsBle.onNotify
import uts.sdk.modules.pwangUtsBle.onScan
import uts.sdk.modules.pwangUtsBle.onScanResult
import uts.sdk.modules.pwangUtsBle.startScan
import uts.sdk.modules.pwangUtsBle.stopScan
import uts.sdk.modules.pwangUtsBle.isEnable as is_enable
import uts.sdk.modules.pwangUtsBle.openBle as open_ble

open class HXBLE {
    /**
     * True only when the native module reported errCode 0 on initialization; initBle skips
     * re-initializing while it is set, and destroy clears it.
     */
    var _pw_init = false
    var _vin_init = false
    var _scanning = false
    var isHandle = false
    var isScanning = false
    var _actived = true

    var _serviceUUID = ""
    var _notifyUUID = ""
    var _writeUUID = ""
    var _address = ""
    /**
     * Usable payload size, written by the listener in handleMTU and reset to defaultMtu before
     * each connect and on destroy.
     */
    private var _mtu : Number = defaultMtu
    /**
     * Addresses this client has tried to connect to; connectBleAndService disconnects each of them
     * before a new connection, and setDisconnect removes one.
     */
    private var _connects = UTSArray<String>()


    constructor()
    fun initBle(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            if (!_pw_init) {
                await(this.initPWBle())
            }
            Unit
        })
    }
    fun initPWBle(): UTSPromise<Boolean> {
        // Both outcomes resolve rather than reject, so awaiting callers get false on failure
        // instead of an exception.
        return UTSPromise<Boolean> { resolve, reject -> 
            uts.sdk.modules.pwangUtsBle.initBle(CallbackOption({res -> 
                _pw_init = numberEquals(res.errCode, 0)
                resolve(numberEquals(res.errCode, 0))
            }, {res -> 
                _pw_init = false
                resolve(false)
            }))
        }
    }
    fun getAddress() : String{
        return _address
    }
    fun onScanChange(call: ((res: UniError) -> Unit)) {
        onScan(call)
    }
    fun onBleEnable(call: ((res: UniError) -> Unit)) {
        onBleEnableStatus(call)
    }
    fun isEnable() : Boolean{
        return is_enable()
    }
    fun openBle(): UTSPromise<Boolean> {
        return UTSPromise<Boolean> { resolve, reject -> 
            resolve(open_ble())
        }
    }
    /**
     * An active scan is stopped and given 300 ms before a new one starts. isScanning follows the
     * result code.
     */
    fun startScanBle(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend {
            if (isScanning) {
                stopScanBle()
                await(sleep(300))
            }
            // The inner promise is the value of the suspend block, so the outer promise settles
            // with the scan start result.
            UTSPromise<Boolean> { resolve, reject -> 
                startScan(ScanBleOption(success = {res -> 
                    this@HXBLE.isScanning = numberEquals(res.errCode, 0)
                    resolve(numberEquals(res.errCode, 0))
                }, fail = {res -> 
                    resolve(false)
                    this@HXBLE.isScanning = false
                }))
            }
        })
    }
    fun startScanBleAddress(address: String): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend {
            if (isScanning) {
                stopScanBle()
                await(sleep(300))
            }
            UTSPromise<Boolean> { resolve, reject -> 
                startScan(ScanBleOption(address = address, success = {res -> 
                    this@HXBLE.isScanning = numberEquals(res.errCode, 0)
                    resolve(numberEquals(res.errCode, 0))
                }, fail = {res -> 
                    resolve(false)
                    this@HXBLE.isScanning = false
                }))
            }
        })
    }
    fun scanBleCall(call: ((res: UniError) -> Unit)) {
        onScanResult(call)
    }
    fun stopScanBle() {
        try {
            // The flag is cleared before stopScan, so it stays false even if stopScan throws.
            isScanning = false
            stopScan()
        }
        catch (e: Throwable) {
            console.log(e)
        }
    }
    fun connectBleAndService(address: String): UTSPromise<Any> {
        return wrapUTSPromise(suspend w@{
            // Iterating a copy keeps the disconnect loop independent of later edits to _connects.
            val array = _connects.slice()
            try {
                // These disconnects are started without await; only the disconnect of the target
                // address below is waited on.
                array.forEach(fun(s: String){
                    disconnectBle(s)
                })
            }
            catch (e: UniError) {
                console.log("connectBleAndService", e)
            }
            // Disconnecting the target first drops any stale link; disconnectBle resolves only
            // after a 300 ms pause.
            await(disconnectBle(address))
            _mtu = defaultMtu
            var link = await(connectBle(address))
            // One retry: disconnect again, pause 100 ms and reconnect; the second result is final.
            if (!link) {
                await(disconnectBle(address))
                await(sleep(100))
                link = await(this.connectBle(address))
            }
            try {
                // The address is recorded even when both connect attempts failed, so the next
                // connectBleAndService disconnects it too.
                if (!_connects.includes(address)) {
                    array.push(address)
                    _connects = array.slice()
                }
            }
            catch (e: UniError) {
                console.log(e)
            }
            if (!link) {
                return@w "connect-fail"
            }
            await(sleep(100))
            // handleServices makes up to 10 lookups with 300 ms pauses, so a device with no
            // readable service takes about 3 s before "service-fail" is returned.
            var hasService = await(handleServices(address))
            if (!hasService) {
                recordLogs("connectBle.log", "没有主服务")
                return@w "service-fail"
            }
            // The MTU listener is registered before setMTU requests MAX_MTU, so the resulting
            // change event updates _mtu.
            this.handleMTU()
            await(sleep(100))
            this.setMTU(address)
            if (hasService) {
                // _address is set only here, so the send methods resolve false until a connect has
                // succeeded.
                _address = address
                return@w true
            }
            recordLogs("connectBle.log", "读写ID失败")
            return@w "write-fail"
        })
    }
    fun connectBle(address: String): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend {
            UTSPromise<Boolean> { resolve, reject -> 
                uts.sdk.modules.pwangUtsBle.connectBle(ConnectBleOption(address, {res -> 
                    resolve(numberEquals(res.errCode, 0))
                }, {res -> 
                    resolve(false)
                }))
            }
        })
    }
    fun disconnectBle(address: String): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            // An empty address resolves false without calling the module.
            if (address == "") {
                return@w UTSPromise.resolve(false)
            }
            try {
                disconnect(address)
            }
            catch (e: Throwable) {
                await(sleep(300))
                return@w true
            }
            await(sleep(300))
            return@w true
        })
    }
    fun setMTU(address: String) {
        uts.sdk.modules.pwangUtsBle.setMTU(SetMtuOption(address, MAX_MTU))
    }
    fun getMTU() : Number {
        return _mtu
    }
    fun getRSSI(): UTSPromise<Number> {
        return UTSPromise<Number> { resolve, reject -> 
            uts.sdk.modules.pwangUtsBle.getRSSI(fun(res: UniError){
                resolve(res.data as Number)
            })
        }
    }
    fun handleMTU() {
        onMTUChange(fun(res: UniError){
            // Turns the negotiated MTU into a payload size with a margin, for example 247 gives
            // ceil(172.9) = 173, 50 gives 45, and 23 gives 23 - 3 = 20.
            val mtu = res.data as Number
            if (mtu > 100) {
                _mtu = Math.ceil(mtu * 0.7)
            }
            else if (mtu > 30) {
                _mtu = Math.ceil(mtu * 0.9)
            }
            else {
                _mtu = mtu - 3
            }
        })
    }
    fun sendByteData(data: UTSArray<Number>): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend {
            // Without a connected address the write is skipped and false is returned.
            if (this._address == "") {
                UTSPromise.resolve(false)
            }
            else {
                UTSPromise<Boolean> { resolve, reject -> 
                    uts.sdk.modules.pwangUtsBle.sendByteData(SendByteDataOption(this._address, this._serviceUUID, this._writeUUID, data, {res -> 
                        resolve(numberEquals(res.errCode, 0))
                    }, {res -> 
                        resolve(false)
                    }))
                }
            }
        })
    }
    fun sendStringData(data: String): UTSPromise<Boolean> {
        // Uses the same guard as sendByteData, but builds the promise directly without a suspend
        // wrapper.
        if (this._address == "") {
            return UTSPromise.resolve(false)
        }
        else {
            return UTSPromise<Boolean> { resolve, reject -> 
                uts.sdk.modules.pwangUtsBle.sendStringData(SendStringDataOption(this._address, this._serviceUUID, this._writeUUID, data, {res -> 
                    resolve(numberEquals(res.errCode, 0))
                }, {res -> 
                    resolve(false)
                }))
            }
        }
    }
    /**
     * Enables notifications on the stored notify characteristic, and call is registered as the
     * message handler only when the module reports errCode 0.
     */
    fun onMessage(call: ((res: UniError) -> Unit)): UTSPromise<Boolean> {
        return UTSPromise<Boolean> { resolve, reject -> 
            onNotify(NotifyOption(this._address, this._serviceUUID, this._notifyUUID, {res -> 
                if (numberEquals(res.errCode, 0)) {
                    uts.sdk.modules.pwangUtsBle.onMessage(call)
                }
                resolve(numberEquals(res.errCode, 0))
            }, { err -> 
                console.log("onNotify", err)
                resolve(false)
            })
                )
        }
    }
    fun getServiceUUID(address: String): UTSPromise<Boolean> {
        return UTSPromise<Boolean> { resolve, reject -> 
            getServices(ServiceOption(address, services, {res -> 
                if (numberEquals(res.errCode, 0)) {
                    // Only the first service in the returned list is used; its uuid becomes
                    // _serviceUUID.
                    val array = res.data as UTSArray<WCYBluetoothGattService>
                    val service = array.get(0)
                    this@HXBLE._serviceUUID = service.uuid
                    try {
                        run {
                            var i = 0
                            val characteristics = service.characteristics
                            while(i < characteristics.length){
                                val characteristic = characteristics[i]
                                // A characteristic that is both notify and write sets neither ID,
                                // and when several characteristics match, the last one wins.
                                if (characteristic.notify && !characteristic.write) {
                                    this@HXBLE._notifyUUID = characteristic.uuid
                                }
                                if (!characteristic.notify && characteristic.write) {
                                    this@HXBLE._writeUUID = characteristic.uuid
                                }
                                i++
                            }
                        }
                    }
                    catch (e: UniError) {
                        console.log("getServiceUUID", e)
                    }
                    // Resolves true once the service is read, even if no notify or write
                    // characteristic matched; in that case the earlier UUID values stay in place.
                    resolve(true)
                }
                else {
                    resolve(false)
                }
            }, {res -> 
                resolve(false)
            }))
        }
    }
    fun handleServices(address: String): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            try {
                val max: Number = 10
                run {
                    var i: Number = 0
                    // Each failed lookup is followed by a 300 ms pause, and the first success ends
                    // the loop.
                    while(i < max){
                        var link = await(getServiceUUID(address))
                        if (link) {
                            return@w UTSPromise.resolve(link)
                        }
                        await(sleep(300))
                        i++
                    }
                }
            }
            catch (e: UniError) {
                console.log("handleServices", e)
            }
            return@w UTSPromise.resolve(false)
        })
    }
    fun setDisconnect(mac: String) {
        try {
            // Rebuilds the list without mac; an address that is not in the list leaves the list
            // unchanged.
            _connects = _connects.slice().filter(fun(item: String): Boolean {
                return item != mac
            }).slice()
        }
        catch (e: UniError) {
            console.log(e)
        }
    }
    fun handleDisconnect(call: ((res: UniError) -> Unit)) {
        onDisconnect(call)
    }
    fun destroy() {
        // Clearing _address makes the send methods return false, and clearing _pw_init makes the
        // next initBle re-initialize the module.
        _address = ""
        _mtu = defaultMtu
        _pw_init = false
        uts.sdk.modules.pwangUtsBle.destroy()
    }
}
