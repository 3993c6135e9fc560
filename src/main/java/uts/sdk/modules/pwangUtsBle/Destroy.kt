/*
 * Resets the module to an uninitialised state. It disconnects first, then drops the adapter,
 * scanner and every stored callback, and cancels pending timers.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals

class Destroy : () -> Unit by fun() {

    disconnectAll()
    bleManager = null
    bleAdapter = null
    bleScanner = null
    scanCallback = null
    isScan = false
    isInit = false
    onScanResultCallback = null
    onMTUChangeCallback = null
    onMessageCallback = null
    onDisconnectCallback = null
    rssiCallback = null
    sendSuccessCallback = null
    sendFailCallback = null
    scanFailCallback = null
    onScanCallback = null
    /**
     * A timer handle of 0 means no timer is pending, so clearing it is skipped.
     */
    if(!numberEquals(rssiTimeout, 0)){
        clearTimeout(rssiTimeout!!)
        rssiTimeout = 0
    }
    connectBleSuccess = null
    connectBleFail = null
    if(!numberEquals(connectTimeout, 0)){
        clearTimeout(connectTimeout!!)
        connectTimeout = 0
    }

    if(!numberEquals(notifyInterval, 0)){
        clearInterval(notifyInterval!!)
        notifyInterval = 0
    }
}
