package uts.sdk.modules.pwangUtsBle

import android.bluetooth.BluetoothDevice
import io.dcloud.uts.console

/**
 * 设备BLE 扫描回调处理函数
 */
open class WCYScanCallback : android.bluetooth.le.ScanCallback() {
	//扫描到设备时
	override fun onScanResult(callbackType : Int, result : android.bluetooth.le.ScanResult) {
			val device : BluetoothDevice = result.device;
			// Devices with a null or empty name are dropped and never reach onScanResultCallback.
			if (device?.name != null && device?.name != "") {
			super.onScanResult(callbackType, result);
			if (onScanResultCallback != null) {
				val myDevice = WCYBleDevice(result.rssi, device.address, device.name, device.type);
				onScanResultCallback!!.invoke(MyApiFailImpl(0, myDevice))
			}
		}
	}

	//扫描失败时
	override fun onScanFailed(errCode : Int) {
		super.onScanFailed(errCode)
		isScanFail = true
		console.log("扫描失败", errCode)

		// isScanFail is set either way, but the scanner is reset only when a failure callback is
		// registered.
		if (scanFailCallback != null) {
			bleScanner = null
			scanFailCallback?.invoke(MyApiFailImpl(901010))
		}
	}
}
