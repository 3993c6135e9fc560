package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.off
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

val savePirRecord = fun(data: UTSJSONObject) {
	// Each batch restarts the timer, so the timeout fires only after BleTimeout ms (default 5000)
	// pass without new data.
	if(syncTimeout!=null) {
		clearTimeout(syncTimeout!!)	
	}
	syncTimeout = setTimeout(fun(){
		off(event,null);
		// No batch for BleTimeout ms ends the stage: what is held is saved and the sync time set.
		saveRecord(records.concat(cacheRecords)); records = UTSArray(); cacheRecords = UTSArray()
		setDeviceDetailValue(DeviceSetOption(_uA<String>("record_sync_time"), _uA<Any>(dayuts().format("YYYY-MM-DD HH:mm:ss"))))
		// 重置标志位
		callback(false);
	},globalConfig.getNumber("BleTimeout", 5000))
	val list = data.getArray<UTSJSONObject>("data") ?: UTSArray()
	if(records.length<100) {
		records = records.concat(list)
	}else {
		cacheRecords = cacheRecords.concat(list)
		val allRecords = records.slice()
		try {
			// 按时间去重，只保留每个时间的第一条
			val datas = allRecords.filter(fun(record:UTSJSONObject,id:Number,self:UTSArray<UTSJSONObject>):Boolean{
				// A record is kept only if it is the first with its time; times [a, b, a] keep
				// indices 0 and 1.
				return numberEquals(id, self.findIndex(fun(item:UTSJSONObject):Boolean{
					return item.get("time") == record.get("time")
				}))
			});
			// The save is not awaited; the swap runs at once, so a batch arriving meanwhile is held once.
			saveRecord(datas)
			records = cacheRecords;
			cacheRecords = UTSArray();
		}catch(e: UniError) {
			console.log(e)
		}
	}
}
