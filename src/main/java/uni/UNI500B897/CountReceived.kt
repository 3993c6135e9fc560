/*
 * Updates the counter from a count event; a total field wins, otherwise in and out are used.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

val CountReceived = fun(data: UTSJSONObject) {
    if (data.toMap().has("total")) {
        setCounter(data.getNumber("total", 0), 0)
    } else try {
        setCounter(data.getNumber("in", 0), data.getNumber("out", 0))
    } catch (e: Throwable) {
        // If reading in or out throws, both counts are reset to zero.
        setCounter(0, 0)
    }
}
