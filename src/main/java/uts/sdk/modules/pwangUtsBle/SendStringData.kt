/*
 * Writes a string's bytes to a characteristic through the shared operation queue, after checking
 * the connection, looking the characteristic up and choosing a write type from its properties.
 * Both callbacks go into shared state: fail is stored on entry, success only after the checks
 * pass.
 */
package uts.sdk.modules.pwangUtsBle

import android.bluetooth.BluetoothGattCharacteristic
import io.dcloud.uts.UTSAndroid

class SendStringData : (SendStringDataOption) -> Unit {
	override fun invoke(option: SendStringDataOption) {
		sendFailCallback = option.fail
		if(bluetoothGatt == null){
			sendFailCallback!!(MyApiFailImpl(errCode=901008))
			return
		}
		var charac = hasServiceAndCharacteristic(option.address,option.serviceId,option.characteristicId)
		if(UTSAndroid.`typeof`(charac) == "number") {
			sendFailCallback!!(MyApiFailImpl(errCode=charac as Number))
			return
		}
		//是否有写特征值
		var c = charac as BluetoothGattCharacteristic
		
		if((c.getProperties() and (BluetoothGattCharacteristic.PROPERTY_WRITE)) == 0 && (c.getProperties() and (BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0){
			//没有写入特征值，使用无响应写入
			c.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
		}else if((c.getProperties() and (BluetoothGattCharacteristic.PROPERTY_WRITE)) == 0){
			sendFailCallback!!(MyApiFailImpl(errCode=901009))
			return
		}else{
			//有写入特征值，写值
			c.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
		}
		
		sendSuccessCallback = option.success
		// toByteArray encodes as UTF-8, so "é" becomes two bytes.
		var bytes = option.data.toByteArray()
		c.setValue(bytes)
		// Queued rather than written directly. Its callback starts the next operation; the write
		// result arrives in onCharacteristicWrite.
		addOperation(BleOperation(type="write", characteristic=c,callback=fun(){
			processNext()
		}))
	}
}
