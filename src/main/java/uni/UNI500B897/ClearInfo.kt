/*
 * Empties device detail and config, resets BLE state, then clears its address.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

val clearInfo = fun() {
    setDeviceDetail(UTSJSONObject())
    setDeviceConfig(UTSJSONObject())
    clearBleInfo()
    setDetailBleAddress("")
}
