/*
 * Stops any scan through the shared scanner, signals onScanCallback with code 0, and clears
 * scanFailCallback and isScan.
 */
package uts.sdk.modules.pwangUtsBle

class StopScan : () -> Unit by StopScanLambda@{
        if (!isInit) {
            return@StopScanLambda
        }
        if (bleScanner != null) {
            bleScanner!!.stopScan(scanCallback)
        }

        onScanCallback?.invoke(MyApiFailImpl(0, false))
        scanFailCallback = null
        isScan = false

    }
