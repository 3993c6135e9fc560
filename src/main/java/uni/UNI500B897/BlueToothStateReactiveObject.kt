/*
 * Wraps a BlueToothState so that reads and writes of its two fields go through the uni-app
 * reactivity helpers. Each getter passes the raw object, the field name, its current value and the
 * readonly and shallow flags to _tRG. Each setter first asks __v_canSet, then writes the raw
 * object, then hands the old and new values to _tRS. The fields inherited by the wrapper itself
 * are not used, because the overridden accessors always work on __v_raw.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class BlueToothStateReactiveObject : BlueToothState, IUTSReactive<BlueToothState> {
    final override var __v_raw: BlueToothState
    final override var __v_isReadonly: Boolean
    final override var __v_isShallow: Boolean
    final override var __v_skip: Boolean
    /**
     * The values given to super only satisfy the base constructor. Both properties are overridden,
     * so reads and writes never touch the wrapper's own fields.
     */
    constructor(__v_raw: BlueToothState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(hxBle = __v_raw.hxBle, bleList = __v_raw.bleList) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone keeps the same __v_raw, so both wrappers change one shared state and differ only
     * in their flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BlueToothStateReactiveObject {
        return BlueToothStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var hxBle: HXBLE
        get() {
            return _tRG(this.__v_raw, "hxBle", this.__v_raw.hxBle, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet returns false, the assignment is dropped without an error and the raw
            // object stays unchanged.
            if (!this.__v_canSet("hxBle")) {
                return
            }
            val oldValue = this.__v_raw.hxBle
            this.__v_raw.hxBle = value
            // oldValue is read before the write, so _tRS receives the previous value and the new
            // one.
            _tRS(this.__v_raw, "hxBle", oldValue, value)
        }
    override var bleList: UTSArray<UTSJSONObject>
        get() {
            return _tRG(this.__v_raw, "bleList", this.__v_raw.bleList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("bleList")) {
                return
            }
            val oldValue = this.__v_raw.bleList
            this.__v_raw.bleList = value
            _tRS(this.__v_raw, "bleList", oldValue, value)
        }
}
