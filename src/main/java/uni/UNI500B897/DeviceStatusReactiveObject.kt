/*
 * Wraps a DeviceStatus so that every property read and write reaches the raw object rather than
 * the wrapper's own inherited fields. Each getter passes the key, the raw value and the readonly
 * and shallow flags to _tRG and returns its result. Each setter first checks __v_canSet, then
 * writes to the raw object and hands the key with the old and new values to _tRS. Clones share one
 * raw object, so they all see the same state.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSJSONObject

/**
 * The superclass constructor copies the raw values into inherited fields, but the overridden
 * accessors below never read those copies, so the raw object alone holds the state.
 */
class DeviceStatusReactiveObject(__v_raw: DeviceStatus, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : DeviceStatus(__v_raw.detail, __v_raw.config, __v_raw.detailBleAddress, __v_raw.currentWifiRssi, __v_raw.current4GRsrp, __v_raw.simStatus, __v_raw.pairStatus), IUTSReactive<DeviceStatus> {
    override var __v_raw: DeviceStatus
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags change; the new wrapper points at the same __v_raw, so a write through either
     * wrapper is seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DeviceStatusReactiveObject {
        return DeviceStatusReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var detail: UTSJSONObject
        get() {
            return _tRG(__v_raw, "detail", __v_raw.detail, __v_isReadonly, __v_isShallow)
        }
        set(value_) {
            // If __v_canSet refuses the key, the assignment is dropped: nothing is written and
            // _tRS is not called.
            if (!__v_canSet("detail")) {
                return
            }
            // The old value is read before the write so _tRS gets both, e.g. setting detail to a
            // new object passes the previous object as oldValue and the new one as value_.
            val oldValue = __v_raw.detail
            __v_raw.detail = value_
            _tRS(__v_raw, "detail", oldValue, value_)
        }
    override var config: UTSJSONObject
        get() {
            return _tRG(__v_raw, "config", __v_raw.config, __v_isReadonly, __v_isShallow)
        }
        set(value_) {
            if (!__v_canSet("config")) {
                return
            }
            val oldValue = __v_raw.config
            __v_raw.config = value_
            _tRS(__v_raw, "config", oldValue, value_)
        }
    override var detailBleAddress: String
        get() {
            return _tRG(__v_raw, "detailBleAddress", __v_raw.detailBleAddress, __v_isReadonly, __v_isShallow)
        }
        set(value_) {
            if (!__v_canSet("detailBleAddress")) {
                return
            }
            val oldValue = __v_raw.detailBleAddress
            __v_raw.detailBleAddress = value_
            _tRS(__v_raw, "detailBleAddress", oldValue, value_)
        }
    override var currentWifiRssi: Number
        get() {
            return _tRG(__v_raw, "currentWifiRssi", __v_raw.currentWifiRssi, __v_isReadonly, __v_isShallow)
        }
        set(value_) {
            if (!__v_canSet("currentWifiRssi")) {
                return
            }
            val oldValue = __v_raw.currentWifiRssi
            __v_raw.currentWifiRssi = value_
            _tRS(__v_raw, "currentWifiRssi", oldValue, value_)
        }
    override var current4GRsrp: Number
        get() {
            return _tRG(__v_raw, "current4GRsrp", __v_raw.current4GRsrp, __v_isReadonly, __v_isShallow)
        }
        set(value_) {
            if (!__v_canSet("current4GRsrp")) {
                return
            }
            val oldValue = __v_raw.current4GRsrp
            __v_raw.current4GRsrp = value_
            _tRS(__v_raw, "current4GRsrp", oldValue, value_)
        }
    override var simStatus: Boolean
        get() {
            return _tRG(__v_raw, "simStatus", __v_raw.simStatus, __v_isReadonly, __v_isShallow)
        }
        set(value_) {
            if (!__v_canSet("simStatus")) {
                return
            }
            val oldValue = __v_raw.simStatus
            __v_raw.simStatus = value_
            _tRS(__v_raw, "simStatus", oldValue, value_)
        }
    override var pairStatus: Boolean
        get() {
            return _tRG(__v_raw, "pairStatus", __v_raw.pairStatus, __v_isReadonly, __v_isShallow)
        }
        set(value_) {
            if (!__v_canSet("pairStatus")) {
                return
            }
            val oldValue = __v_raw.pairStatus
            __v_raw.pairStatus = value_
            _tRS(__v_raw, "pairStatus", oldValue, value_)
        }
}
