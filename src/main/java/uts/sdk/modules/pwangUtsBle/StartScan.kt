/*
 * Starts a low-latency BLE scan after checking shared module state in order: the init flag, then
 * whether the adapter exists, then whether it is enabled. A failed check calls option.fail with
 * code 901001 or 901002 and returns. On success it stores the scanner, the fail callback and a new
 * WCYScanCallback in shared fields that StopScan later reads. It then hands the start itself to
 * the io dispatcher.
 */
package uts.sdk.modules.pwangUtsBle

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray

class StartScan : (ScanBleOption) -> Unit by StartScanLambda@{ option: ScanBleOption ->
        if (!isScan) {
            if (!isInit) {
                option.fail(MyApiFailImpl(errCode = 901001))
                return@StartScanLambda
            }
            if (bleAdapter == null) {
                option.fail(MyApiFailImpl(errCode = 901001))
                return@StartScanLambda
            }
            if (!bleAdapter!!.isEnabled) {
                option.fail(MyApiFailImpl(errCode = 901002))
                return@StartScanLambda
            }
            bleScanner = bleAdapter!!.bluetoothLeScanner
            var setting = ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build()
            var scanFilters: UTSArray<ScanFilter> = UTSArray()
            // A null address leaves the filter list empty.
            if (option.address != null) {
                var builder = ScanFilter.Builder()
                        .setDeviceAddress(option.address)
                        .build()
                scanFilters.push(builder)
            }
            // Fail is kept after this call returns, and StopScan clears it.
            scanFailCallback = option.fail
            scanCallback = WCYScanCallback()

            // The scan itself is started on the io dispatcher
            UTSAndroid.getDispatcher("io").async(StartScanTask(scanFilters, setting, option))
        } else {
            return@StartScanLambda
        }
    }
