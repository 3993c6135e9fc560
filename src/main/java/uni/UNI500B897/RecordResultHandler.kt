/*
 * Stores a received record result as an IR record when isIR is set, otherwise as a PIR record.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

internal object RecordResultHandler: (UTSJSONObject) -> Unit {
    override fun invoke(resData: UTSJSONObject) {
        if (isIR.value) {
            saveIRRecord(resData)
        } else {
            savePirRecord(resData)
        }
    }
}
