/*
 * Handles an IR record status report. State "0" starts a timeout that unregisters the event
 * listener and reports failure if no further status arrives. State "1" saves the buffered and
 * cached records together, empties both buffers and the current BLE event, waits 500 ms,
 * unregisters the listener, reports success and stores the sync time.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uniapp.extapi.`$off`

internal object IrRecordStatusHandler: (String) -> UTSPromise<Unit> {
    override fun invoke(state: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Each status call cancels the pending timer first, so a later report always
            // supersedes the earlier timeout; any other state only cancels it.
            syncTimeout?.let(::clearTimeout)
            when(state) {
                "0" -> 
                    {
                        syncTimeout = setTimeout(fun(){
                            `$off`(event, null)
                            callback(false)
                        }, globalConfig.getNumber("BleTimeout", 5000));
                        return@w
                    }
                "1" -> 
                    {
                        saveRecord(cacheRecords.concat(records))
                        records = UTSArray()
                        cacheRecords = UTSArray()
                        setCurrentBleEvent("")
                        await(sleep(500));
                        `$off`(event, null)
                        callback(true)
                        setDeviceDetailValue(DeviceSetOption(_uA<String>("record_sync_time"), _uA<Any>(dayuts().format("YYYY-MM-DD HH:mm:ss"))))
                    }
            }
        })
    }
}
