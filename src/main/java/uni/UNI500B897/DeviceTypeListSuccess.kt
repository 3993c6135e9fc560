/*
 * Stores the fetched models in app state after mapping and then filtering each entry.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

val DeviceTypeListSuccess = fun(res: UTSArray<UTSJSONObject>) {
    appState.deviceTypeList = res.map(mapDeviceType).filter(filterDeviceType)
}
