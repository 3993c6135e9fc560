/*
 * Holds one device's state (two JSON objects, a BLE address, Wi-Fi and 4G signal numbers, SIM and
 * pairing flags), and __v_create returns a DeviceStatusReactiveObject wrapping this instance.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

/**
 * Only simStatus and pairStatus have defaults, both false; every other value must be passed in.
 */
open class DeviceStatus(detail: UTSJSONObject, config: UTSJSONObject, detailBleAddress: String, currentWifiRssi: Number, current4GRsrp: Number, simStatus: Boolean = false, pairStatus: Boolean = false) : UTSReactiveObject() {
    @JsonNotNull
    open var detail: UTSJSONObject = detail
    @JsonNotNull
    open var config: UTSJSONObject = config
    @JsonNotNull
    open var detailBleAddress: String = detailBleAddress
    @JsonNotNull
    open var currentWifiRssi: Number = currentWifiRssi
    @JsonNotNull
    open var current4GRsrp: Number = current4GRsrp
    @JsonNotNull
    open var simStatus: Boolean = simStatus
    @JsonNotNull
    open var pairStatus: Boolean = pairStatus
    /**
     * The three flags pass through unchanged, and this object becomes the wrapper's __v_raw.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DeviceStatusReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
