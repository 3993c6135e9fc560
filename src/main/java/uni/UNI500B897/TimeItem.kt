package uni.UNI500B897

import io.dcloud.uts.UTSObject

/** One start/end range ("HH:mm") of the work-time dialog; id keys its row. */
open class TimeItem(var id: Number, var start: String, var end: String) : UTSObject()
