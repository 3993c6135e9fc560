/*
 * Starts a BLE scan with the given filters and settings, tells any scan listener true, then
 * reports success after 150 ms unless isScanFail was set meanwhile.
 */
package uts.sdk.modules.pwangUtsBle

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import io.dcloud.uts.UTSArray
import io.dcloud.uts.setTimeout

class StartScanTask(private val arr: UTSArray<ScanFilter>,private val scanSetting: ScanSettings,private val option: ScanBleOption): (Any?) -> Unit {
	override fun invoke(value: Any?) {
		// Cleared before starting, so only a failure flagged during the wait blocks success.
		isScanFail = false
		bleScanner!!.startScan(arr.toList(), scanSetting,scanCallback as ScanCallback)
		if (onScanCallback != null) {
			val callback = onScanCallback;
			if (callback != null) {
				callback(MyApiFailImpl(errCode=0,data=true))
			}
		}
		setTimeout({
			if(!isScanFail){
				isScan = true				
				option.success(MyApiFailImpl(0))
			}
		},150)
	}
}
