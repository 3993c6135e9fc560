/*
 * Scans for one address and handles its first result through a one-shot event named after that
 * address; a timeout or a failed start removes that listener and shows a toast.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off` as off
import io.dcloud.uniapp.extapi.`$once` as once
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

val scanBleMac : (ComponentInternalInstance?, String) -> UTSPromise<Unit> = 
     fun(ctx: ComponentInternalInstance?,mac: String): UTSPromise<Unit> {
     return wrapUTSPromise {
        scanTimeout = setTimeout(fun(){
            off(mac, null)
            // ctx must be non-null here, or the !! throws.
            hxToast(`$t`(ctx!!.proxy!!,"msg.no-bluetooth"))
        }, globalConfig.getNumber("ScanTimeout",30000))

        once(mac,fun(): UTSPromise<Unit> {
            return onceScanResult(ctx,mac);
        })
        
        if(!scanBleByMac(mac).await()) {
            clearScanTimeout()
            off(mac, null)
            hxToast(`$t`(ctx!!.proxy!!,"msg.scan-open-fail"))
        }

    }
}
