/*
 * Receives Android GATT events for the current connection and turns each one into a MyApiFailImpl
 * result for module-level callbacks, with code 0 for success and a nonzero code for failure. It
 * shares state with the rest of the module: the bluetoothGatt handle, the services list, and timer
 * ids that it clears once the awaited event arrives. A disconnect closes and drops the handle and
 * empties services. Service discovery rebuilds services from the handle's current list.
 */
package uts.sdk.modules.pwangUtsBle

import android.bluetooth.BluetoothGattCharacteristic
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times

/**
 * 设备BLE GATT协议回调处理类，外围设备通知，数据发送等。
 */
open class WCYGattCallback : android.bluetooth.BluetoothGattCallback() {
	override fun onConnectionStateChange(gatt : android.bluetooth.BluetoothGatt, status : Int, newState : Int) {
		super.onConnectionStateChange(gatt, status, newState)

		when (newState) {
			android.bluetooth.BluetoothProfile.STATE_DISCONNECTED -> {
				try {
					console.log("断开完成")
					// Zero means no RSSI timer is pending, so only a nonzero id is cleared.
					if (!numberEquals(rssiTimeout, 0)) {
						clearTimeout(rssiTimeout)
					}

					//如果是连接失败本地蓝牙问题
					if (status != android.bluetooth.BluetoothGatt.GATT_SUCCESS) {
						// connectBleFail is asserted non-null, so it must be registered before any
						// connect attempt that can fail here.
						connectBleFail!!.invoke(MyApiFailImpl(901004))
					}

					// The disconnect callback fires on every disconnect and carries the device
					// address, even after the failure callback above.
					onDisconnectCallback?.invoke(MyApiFailImpl(901004, gatt.device.address));
					// The handle is closed and nulled, and services is emptied, so later calls do
					// not act on a dead connection or stale discovery results.
					bluetoothGatt?.close()
					bluetoothGatt = null
					services = UTSArray<WCYBluetoothGattService>()
				} catch (e : UniError) {
					console.log(e)
				}
			}
			android.bluetooth.BluetoothProfile.STATE_CONNECTED -> {
				//连接成功回调。

				if (!numberEquals(connectTimeout, 0)) {
					clearTimeout(connectTimeout)
				}
				// The RSSI read is requested on the stored handle, and its result arrives in
				// onReadRemoteRssi.
				bluetoothGatt?.readRemoteRssi()
				connectBleSuccess?.invoke(MyApiFailImpl(0))

			}
			android.bluetooth.BluetoothProfile.STATE_DISCONNECTING -> {
				console.log("断开中")
			}

		}

	}

	override fun onServicesDiscovered(gatt : android.bluetooth.BluetoothGatt, status : Int) {
		super.onServicesDiscovered(gatt, status)
		// A non-success status, or a null handle on the next line, leaves services unchanged.
		if (status == android.bluetooth.BluetoothGatt.GATT_SUCCESS) {
			//获取新服务。
			val gattServices : MutableList<android.bluetooth.BluetoothGattService> = bluetoothGatt?.getServices() ?: return
			//将服务放入本地服务列表。
			val ServiceArray : UTSArray<WCYBluetoothGattService> = UTSArray<WCYBluetoothGattService>()
			gattServices.forEach<android.bluetooth.BluetoothGattService>(fun(service : android.bluetooth.BluetoothGattService){
				val characteristicsArray = UTSArray<WCYBluetoothGattCharacteristic>()
				val gattCharacteristics = service.characteristics
				gattCharacteristics.forEach<BluetoothGattCharacteristic>(fun(gattCharacteristic){
					// Each flag tests one bit of the mask. For example, properties 0x1A (READ
					// 0x02, WRITE 0x08, NOTIFY 0x10) gives isRead, isWrite and isNotify true, and
					// isIndicate and isWriteNoRsp false.
					val property : Int = gattCharacteristic.properties
					val isIndicate : Boolean = (property and android.bluetooth.BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0
					val isNotify : Boolean = (property and android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
					val isRead : Boolean = (property and android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ) != 0
					val isWrite : Boolean = (property and android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE) != 0
					val isWriteNoRsp : Boolean = (property and android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
					// The write flag is true for either kind of write, and the no-response flag is
					// passed separately as well.
					characteristicsArray.push(WCYBluetoothGattCharacteristic(gattCharacteristic.uuid.toString(), property, isRead, isWrite || isWriteNoRsp, isWriteNoRsp, isNotify, isIndicate))
				})
				ServiceArray.push(WCYBluetoothGattService(service.uuid.toString(), characteristicsArray))
			})
			// The list is assigned in one step, only after every service has been mapped.
			services = ServiceArray;
		}
	}

	override fun onMtuChanged(gatt : android.bluetooth.BluetoothGatt, mtu : Int, status : Int) {
		if (status == android.bluetooth.BluetoothGatt.GATT_SUCCESS) {
			// On success the negotiated MTU is the payload.
			onMTUChangeCallback?.invoke(MyApiFailImpl(0, mtu))
		} else {
			onMTUChangeCallback?.invoke(MyApiFailImpl(901007))
		}
	}

	override fun onReadRemoteRssi(gatt: android.bluetooth.BluetoothGatt, rssi: Int, status: Int) {
		if (status == android.bluetooth.BluetoothGatt.GATT_SUCCESS) {
			// The callback is cleared after one use, so each registration gets at most one result;
			// a failed read neither calls it nor clears it.
			rssiCallback?.invoke(MyApiFailImpl(0, rssi))
			rssiCallback = null
		}
	}

	override fun onCharacteristicWrite(gatt: android.bluetooth.BluetoothGatt, characteristic: android.bluetooth.BluetoothGattCharacteristic, status: Int) {
		if (status == android.bluetooth.BluetoothGatt.GATT_SUCCESS) {
			// A not-permitted status maps to 901009 and any other failure maps to 1; the matching
			// callback is asserted non-null.
			sendSuccessCallback!!.invoke(MyApiFailImpl(0))
		} else if (status == android.bluetooth.BluetoothGatt.GATT_WRITE_NOT_PERMITTED) {
			sendFailCallback!!.invoke(MyApiFailImpl(901009))
		} else {
			sendFailCallback!!.invoke(MyApiFailImpl(1))
		}
	}

	override fun onDescriptorWrite(gatt: android.bluetooth.BluetoothGatt, descriptor: android.bluetooth.BluetoothGattDescriptor, status: Int) {
		if (status == android.bluetooth.BluetoothGatt.GATT_SUCCESS) {
			if (!numberEquals(notifyInterval, 0)) {
				// A successful descriptor write ends the notify wait, so its interval timer is
				// stopped before reporting.
				clearInterval(notifyInterval)
			}
			onNotifySuccessCallback!!.invoke(MyApiFailImpl(0))

		} else {
			console.log("通知启用失败", status)
			// Failure is reported through the same success callback with code 901008.
			onNotifySuccessCallback!!.invoke(MyApiFailImpl(901008))
		}
	}
	override fun onCharacteristicChanged(gatt: android.bluetooth.BluetoothGatt, characteristic: android.bluetooth.BluetoothGattCharacteristic) {
		var data = characteristic.value
		if (data != null) {
			// Kotlin bytes are signed, so each one becomes a number from -128 to 127; byte 0xFF
			// arrives as -1. The address comes from the stored handle, not from the gatt argument.
			onMessageCallback!!.invoke(MyApiFailImpl(0, object : UTSJSONObject() {
				var address = bluetoothGatt?.device?.address
				var datas = UTSArray.from(data.map {
					(it as Number) * 1
				})
			}))
		}
	}


}
