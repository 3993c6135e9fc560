/*
 * Holds the Bluetooth state fields as a reactive object: connection address, event, signal and
 * four flags. The caller supplies the address, event and signal. The four flags default to false.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BLEStatus(
    @JsonNotNull
    open var connectBleAddress: String,
    @JsonNotNull
    open var currentBleEvent: String,
    @JsonNotNull
    open var currentBleSignal: Number,
    @JsonNotNull
    open var isConnecting: Boolean = false,
    @JsonNotNull
    open var isBleActive: Boolean = false,
    @JsonNotNull
    open var isBleScaning: Boolean = false,
    @JsonNotNull
    open var isAppDisconnectBle: Boolean = false
) : UTSReactiveObject() {
    /**
     * Wraps this instance as the raw store of a BLEStatusReactiveObject, so reactive writes land
     * here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BLEStatusReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
