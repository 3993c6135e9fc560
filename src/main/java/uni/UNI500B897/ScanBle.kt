/*
 * Starts a new scan: clears the stored device list, cancels pending device tasks, then resolves
 * with the scan's own result.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

val scanBle : () -> UTSPromise<Boolean> = 
     fun(): UTSPromise<Boolean> {
     return wrapUTSPromise l@{

        try
        {
            bleState.bleList = UTSArray()
            deviceTask.cancelAllTask();
            return@l bleState.hxBle.startScanBle().await()
        } catch(e: UniError) {
            // a failed scan resolves to false
        }
        // Reached only when a UniError was caught.
        return@l false
    }
}
