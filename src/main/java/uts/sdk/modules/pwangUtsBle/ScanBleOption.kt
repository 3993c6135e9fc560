package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Only address and fail are read by StartScan, and address may be null.
 */
open class ScanBleOption(
        var services: UTSArray<String>? = null,
        var address: String? = null,

        @JsonNotNull
        var success: (res: UniError) -> Unit,
        @JsonNotNull var fail: (res: UniError) -> Unit) : UTSObject() {
}
