package uni.UNI500B897

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/** A query range of the records page: start and end as "YYYY-MM-DD" (month range "YYYY-MM"). */
open class QueryDate(
    @JsonNotNull open var start: String,
    @JsonNotNull open var end: String,
) : UTSObject()

/** HXDeviceRecord.list arguments: device, time bounds (stored format) and granularity 0-4. */
open class RecordListParam(var sn: String, var startTime: String, var endTime: String, var type: Number) : UTSObject()

/** One item of a lime-picker column. */
open class PickerColumnItem(var label: String, var value: String, var disabled: Boolean? = null) : UTSObject()
