/*
 * Enables notifications on one characteristic: it looks the characteristic up, turns on local
 * notification, then starts a 200 ms repeating timer that writes the enable value to its client
 * configuration descriptor. The success callback is stored in shared state before any check, so it
 * is replaced even when this call fails.
 */
package uts.sdk.modules.pwangUtsBle

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import java.util.UUID

class OnNotify : (NotifyOption) -> Unit {
	override fun invoke(option: NotifyOption) {
		onNotifySuccessCallback = option.success
		if(bluetoothGatt == null){
			option.fail(MyApiFailImpl(errCode = 901008))
			return
		}
		val characteristic = hasServiceAndCharacteristic(option.address, option.serviceId, option.characteristicId)
		// A numeric lookup result is an error code, passed straight to fail.
		if(UTSAndroid.`typeof`(characteristic) == "number"){
			option.fail(MyApiFailImpl(errCode = characteristic as Number))
			return
		}
		if(bluetoothGatt != null){
			bluetoothGatt?.setCharacteristicNotification(characteristic as BluetoothGattCharacteristic,true)
		}
		// Periodically write the CCC descriptor to enable notifications; an earlier call's timer goes first
		clearInterval(notifyInterval)
		// After a successful write nothing in this method clears the timer, so the descriptor
		// write repeats every 200 ms.
		notifyInterval = setInterval({
			var uuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
			var di :  BluetoothGattDescriptor? = (characteristic as BluetoothGattCharacteristic).getDescriptor(uuid)
			if(di == null){
				// Without the CCC descriptor notifications cannot be enabled.
				clearInterval(notifyInterval)
				option.fail(MyApiFailImpl(errCode = 1))
				return@setInterval
			}
			di.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
			if(bluetoothGatt != null){
				bluetoothGatt?.writeDescriptor(di)
			}
		},200)
	}
}
