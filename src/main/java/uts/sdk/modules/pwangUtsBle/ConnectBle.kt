/*
 * Starts a BLE GATT connection to one address and keeps a single connection in shared state
 * (bluetoothGatt, services, connectTimeout). The caller's callbacks go into connectBleSuccess and
 * connectBleFail rather than being used here, so they must be stored before connectGatt is called.
 * The returned promise resolves when this block ends and carries no result. Outcomes reach the
 * caller only through those callbacks.
 */
package uts.sdk.modules.pwangUtsBle

import android.bluetooth.BluetoothDevice
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

class ConnectBle : (ConnectBleOption) -> UTSPromise<Unit> by fun (option: ConnectBleOption):UTSPromise<Unit> {

     return wrapUTSPromise {
         // Error 901001 covers both an uninitialised module and a null result from connectGatt.
         if (!isInit) {
             option.fail(MyApiFailImpl(errCode = 901001));
             return@wrapUTSPromise;
         }
         connectBleSuccess = option.success;
         connectBleFail = option.fail
         // Android's getRemoteDevice throws for a malformed address instead of returning null.
         val device = bleAdapter?.getRemoteDevice(option.address);
         if(device == null){
             connectBleFail!!(MyApiFailImpl(errCode = 901008));
             return@wrapUTSPromise;
         }
         // Only one connection is kept, so any earlier one is closed and its cached services
         // dropped first, and an earlier attempt's timeout is cleared.
         clearTimeout(connectTimeout)
         if(bluetoothGatt != null) {
             bluetoothGatt?.disconnect()
             bluetoothGatt?.close()
             bluetoothGatt = null
             services = UTSArray()
         }
         val gattCallback = WCYGattCallback()
         // autoConnect is false, so this makes one direct attempt. TRANSPORT_LE forces the
         // low-energy transport on dual-mode devices.
         bluetoothGatt = device.connectGatt(UTSAndroid.getUniActivity()!!,false,gattCallback,BluetoothDevice.TRANSPORT_LE);
         // If this timer is not cleared in time, it tears the connection down and reports 901004
         // through connectBleFail.
         if(bluetoothGatt != null){
             // Give up the connection attempt after 30 seconds
             connectTimeout = setTimeout(fun(){
                 bluetoothGatt?.disconnect()
                 bluetoothGatt?.close()
                 bluetoothGatt = null
                 services = UTSArray()
                 connectBleFail?.invoke(MyApiFailImpl(errCode = 901004));
             },30000)
         }else{
             option.fail(MyApiFailImpl(errCode = 901001));
         }
     }
};
