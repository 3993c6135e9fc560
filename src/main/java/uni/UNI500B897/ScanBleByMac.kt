/*
 * Starts a scan filtered to one address and resolves with whether it began.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

val scanBleByMac : (String) -> UTSPromise<Boolean> = 
     fun(mac: String): UTSPromise<Boolean> {
     return wrapUTSPromise l@{
        val res = bleState.hxBle.startScanBleAddress(mac).await()
        // The address is remembered only on success.
        if(res) {
            scanBleByMacAddress = mac
        }
        
        return@l res
    }
}
