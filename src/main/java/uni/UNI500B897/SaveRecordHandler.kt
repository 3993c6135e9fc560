/*
 * Turns device records into HXDeviceRecord rows and inserts them, skipping entries whose counts
 * are all zero. The shared sn and dataType are stamped on every row, and the insert's promise is
 * returned.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uO

val saveRecord = fun(list:UTSArray<UTSJSONObject>):UTSPromise<Unit> {
	var recordType:Number = 0
	// dataType "day" gives 2, "month" gives 1, anything else 0.
	if(dataType=="day"){
		recordType = 2
	}else if(dataType=="month"){
		recordType = 1
	}
	try {
		return HXDeviceRecord.insert(list.filter(fun(item:UTSJSONObject):Boolean{
			// A record with total is kept only when total is nonzero; otherwise in 0 with out 3 is
			// kept, and both zero is dropped.
			return if (item.toMap().has("total")) {
				!numberEquals(item.get("total"), 0)
			}else{
				!numberEquals(item.get("in"), 0) || !numberEquals(item.get("out"), 0)
			}
		}).map(fun(item:UTSJSONObject):UTSJSONObject{
			val timeStr = item.getString("time", "");
			// Total-only records are stored as entries with no leaves.
			if (item.toMap().has("total")) {
				return _uO(
					"sn" to sn,
					"enter" to item.getNumber("total", 0),
					"leave" to 0,
					"record_time" to deviceTimeFormat(timeStr),
					"record_type" to recordType,
				)
			} else {
				return _uO(
					"sn" to sn,
					"enter" to item.getNumber("in", 0),
					"leave" to item.getNumber("out", 0),
					"record_time" to deviceTimeFormat(timeStr),
					"record_type" to recordType,
				)
			}
		}))
	}catch(e:UniError){
		console.log("saveRecord",e)
		// The failure reaches callers that await this, so they keep the records.
		return UTSPromise.reject(e)
	}
}
