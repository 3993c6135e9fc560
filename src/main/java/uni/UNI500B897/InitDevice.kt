/*
 * Points the shared deviceControl at a Bluetooth MAC, fetches and stores its detail, then records
 * the address and runs the callback.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject

internal object InitDevice : (String, () -> Any?) -> Unit {
    override operator fun invoke(mac: String, call: () -> Any?) {
        if (deviceControl == null) {
            deviceControl = HXDevice(
                HXDeviceOptions(
                    sn = "", bluetooth_mac = mac
                )
            )
        } else {
            // A reused instance keeps its existing sn; only the MAC changes.
            deviceControl!!.bleMac = mac
        }

        deviceControl!!.getDetail().then(fun(resDetail: UTSJSONObject) {
            setDeviceDetail(resDetail)

            // The address update and the callback run on the main dispatcher.
            UTSAndroid.getDispatcher("main").async({ _ ->
                // 对比连接mac与当前连接mac
                setDetailBleAddress(mac)

                call()
            })
        })
    }
}
