/*
 * Wraps a raw BLEStatus so that all seven properties are read and written through the reactive
 * hooks. The values given to the superclass constructor are copies that the overridden accessors
 * never use. Every getter returns the result of _tRG on the raw object's current value, together
 * with the readonly and shallow flags. Every setter checks __v_canSet, keeps the old value, writes
 * the raw object and then calls _tRS with the old and new values. This order lets watchers compare
 * both values.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The wrapper holds no copy of its own, so what it reports is always the state of __v_raw.
 */
open class BLEStatusReactiveObject(
    override var `__v_raw`: BLEStatus, 
    override var `__v_isReadonly`: Boolean, 
    override var `__v_isShallow`: Boolean, 
    override var `__v_skip`: Boolean
) : BLEStatus(
    `__v_raw`.connectBleAddress, `__v_raw`.currentBleEvent, `__v_raw`.currentBleSignal, `__v_raw`.isConnecting, `__v_raw`.isBleActive, `__v_raw`.isBleScaning, `__v_raw`.isAppDisconnectBle
), IUTSReactive<BLEStatus> 
{
    /**
     * Reuses the same raw object with new flags, so a write through any clone is seen by all the
     * others.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BLEStatusReactiveObject {
        return BLEStatusReactiveObject(`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }

    /**
     * The key passed to _tRG and _tRS must match the property name exactly, and a mismatch would
     * notify under the wrong field.
     */
    override var connectBleAddress: String
    get() {
        return _tRG(`__v_raw`, "connectBleAddress", `__v_raw`.connectBleAddress, `__v_isReadonly`, `__v_isShallow`)
    }
    set(value) {
        // If the write is refused, the method returns early, and the raw object and watchers stay
        // untouched.
        if (!this.`__v_canSet`("connectBleAddress")) {
            return
        }
        // The old value must be captured before the assignment that follows, or _tRS would get the
        // new value twice.
        val oldValue = `__v_raw`.connectBleAddress
        `__v_raw`.connectBleAddress = value
        _tRS(`__v_raw`, "connectBleAddress", oldValue, value)
    }
    
    override var currentBleEvent: String
    get() {
        return _tRG(`__v_raw`, "currentBleEvent", `__v_raw`.currentBleEvent, `__v_isReadonly`, `__v_isShallow`)
    }
    set(value) {
        if (!this.`__v_canSet`("currentBleEvent")) {
            return
        }
        val oldValue = `__v_raw`.currentBleEvent
        `__v_raw`.currentBleEvent = value
        _tRS(`__v_raw`, "currentBleEvent", oldValue, value)
    }
    
    /**
     * The signal is a Number and goes through the same hooks unchanged, with no conversion or
     * range check.
     */
    override var currentBleSignal: Number
    get() {
        return _tRG(`__v_raw`, "currentBleSignal", `__v_raw`.currentBleSignal, `__v_isReadonly`, `__v_isShallow`)
    }
    set(value) {
        if (!this.`__v_canSet`("currentBleSignal")) {
            return
        }
        val oldValue = `__v_raw`.currentBleSignal
        `__v_raw`.currentBleSignal = value
        _tRS(`__v_raw`, "currentBleSignal", oldValue, value)
    }
    
    /**
     * Uses the same get and set path as the other properties.
     */
    override var isConnecting: Boolean
    get() {
        return _tRG(`__v_raw`, "isConnecting", `__v_raw`.isConnecting, `__v_isReadonly`, `__v_isShallow`)
    }
    set(value) {
        if (!this.`__v_canSet`("isConnecting")) {
            return
        }
        val oldValue = `__v_raw`.isConnecting
        `__v_raw`.isConnecting = value
        _tRS(`__v_raw`, "isConnecting", oldValue, value)
    }
    
    override var isBleActive: Boolean
    get() {
        return _tRG(`__v_raw`, "isBleActive", `__v_raw`.isBleActive, `__v_isReadonly`, `__v_isShallow`)
    }
    set(value) {
        if (!this.`__v_canSet`("isBleActive")) {
            return
        }
        val oldValue = `__v_raw`.isBleActive
        `__v_raw`.isBleActive = value
        _tRS(`__v_raw`, "isBleActive", oldValue, value)
    }
    
    /**
     * Follows the same check, save, write and notify order, keyed by "isBleScaning" as spelled
     * here.
     */
    override var isBleScaning: Boolean
    get() {
        return _tRG(`__v_raw`, "isBleScaning", `__v_raw`.isBleScaning, `__v_isReadonly`, `__v_isShallow`)
    }
    set(value) {
        if (!this.`__v_canSet`("isBleScaning")) {
            return
        }
        val oldValue = `__v_raw`.isBleScaning
        `__v_raw`.isBleScaning = value
        _tRS(`__v_raw`, "isBleScaning", oldValue, value)
    }
    
    override var isAppDisconnectBle: Boolean
    get() {
        return _tRG(`__v_raw`, "isAppDisconnectBle", `__v_raw`.isAppDisconnectBle, `__v_isReadonly`, `__v_isShallow`)
    }
    set(value) {
        if (!this.`__v_canSet`("isAppDisconnectBle")) {
            return
        }
        val oldValue = `__v_raw`.isAppDisconnectBle
        `__v_raw`.isAppDisconnectBle = value
        _tRS(`__v_raw`, "isAppDisconnectBle", oldValue, value)
    }
    

}
