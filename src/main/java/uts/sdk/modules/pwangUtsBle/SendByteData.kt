/*
 * Writes a numeric payload to a characteristic: it looks the characteristic up, picks the write
 * type from its properties, stores the success callback and writes directly, without the operation
 * queue. Failures go through the stored fail callback.
 */
package uts.sdk.modules.pwangUtsBle

import android.bluetooth.BluetoothGattCharacteristic
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

class SendByteData : (SendByteDataOption) -> Unit {
	override fun invoke(option: SendByteDataOption) {
		sendFailCallback = option.fail
		var char =  hasServiceAndCharacteristic(option.address, option.serviceId, option.characteristicId)
		if(UTSAndroid.`typeof`(char) == "number"){
			sendFailCallback!!(MyApiFailImpl(errCode=char as Number))
			return
		}
		//是否有写特征值
		var characteristic = (char as BluetoothGattCharacteristic)
		// Write-without-response is chosen only when plain write is absent; a characteristic with
		// both uses the default write type.
		if((characteristic.getProperties() and (BluetoothGattCharacteristic.PROPERTY_WRITE)) == 0 && (characteristic.getProperties() and (BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0){
			//没有写入特征值，使用无响应写入
			characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
		}else if((characteristic.getProperties() and (BluetoothGattCharacteristic.PROPERTY_WRITE)) == 0){
			console.log("不支持写入")
			sendFailCallback!!(MyApiFailImpl(errCode=901009))
			return
		}else{
			//有写入特征值，写值
			characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
		}
		// Stored only once the checks pass, whereas fail was stored on entry.
		sendSuccessCallback = option.success
		characteristic.setValue(numberToByteArray(option.data))
		if(bluetoothGatt != null){
			bluetoothGatt?.writeCharacteristic(characteristic)
		}
	}
}
