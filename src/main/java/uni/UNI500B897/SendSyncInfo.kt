/*
 * Requests device info: optionally shows a loading dialog, waits 100 ms, sets the info event as
 * current, then resolves with the queued command's result.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

val sendSyncInfo : (ComponentInternalInstance?) -> UTSPromise<Boolean> = 
     fun(ctx: ComponentInternalInstance?): UTSPromise<Boolean> {
     return wrapUTSPromise<Boolean, Any?>(suspend w@{
        if(syncLoading.value) {
            // ctx must be non-null whenever syncLoading is true.
            showLoading(ShowLoadingOptions(`$t`(ctx!!.proxy!!,"msg.sync-info"),true))
        }
        sleep(100).await()
        setCurrentBleEvent(DeviceCMD.infoEvent);
        return@w sendStringToBle(DeviceCMD.infoCmd)
    })
}
