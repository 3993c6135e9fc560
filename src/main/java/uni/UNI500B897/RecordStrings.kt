/*
 * Holds English default text for record and sync messages as mutable String properties on a
 * UTSJSONObject subclass.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class RecordStrings internal constructor() : UTSJSONObject() {
    var syncTime: String = "Synchronize"
    var syncBefore: String = "Please synchronize device data first"
    /**
     * Backticks are needed because in is a Kotlin keyword, so Kotlin callers must also write it
     * backticked.
     */
    var `in`: String = "In"
    var out: String = "Out"
    var left: String = "Left"
    var right: String = "Right"
    var total: String = "Total"
    var dataTime: String = "Data time"
    var syncHour: String = "Syncing hourly data"
    var syncDay: String = "Syncing daily data"
    var syncMonth: String = "Syncing monthly data"
}
