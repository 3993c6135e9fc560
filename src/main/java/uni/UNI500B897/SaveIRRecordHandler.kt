/*
 * Collects IR record batches in the shared records list, awaits saveRecord once 100 or more are
 * held, then reports the batch state.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.wrapUTSPromise

val saveIRRecord = fun(data: UTSJSONObject): UTSPromise<Unit> {
	return wrapUTSPromise(suspend w@{
		val list = data.getArray<UTSJSONObject>("data") ?: UTSArray()
		// The check runs before appending, so 99 held plus a 30-record batch gives 129.
		if(records.length<100) {
			records = records.concat(list)
			cacheRecords = UTSArray()
			handleIRRecordStatus(data.getString("state", "1"))
		}else {
			cacheRecords = cacheRecords.concat(list)
			await(saveRecord(records))
			// 全量才覆盖重置历史数据
			records = cacheRecords.slice()
			cacheRecords = UTSArray()
			handleIRRecordStatus(data.getString("state", "1"))
		}
	})
}
