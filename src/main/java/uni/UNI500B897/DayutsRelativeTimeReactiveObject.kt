/*
 * Wraps a DayutsRelativeTime object so that each read and write of its thirteen string properties
 * goes through the uni-app Vue reactive helpers. A read passes the raw object, a key string, the
 * current raw value and the readonly and shallow flags to _tRG. A write first asks __v_canSet,
 * then stores into __v_raw and reports the old and new value to _tRS. All values live in __v_raw,
 * which clones share.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass is built from copies of the raw values, but every property is overridden to go to
 * __v_raw, so those copied backing values are never what these accessors read or write. A change
 * made directly on __v_raw therefore shows through this wrapper.
 */
open class DayutsRelativeTimeReactiveObject (
    override var __v_raw: DayutsRelativeTime,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean,
): DayutsRelativeTime(
        __v_raw.future,
        __v_raw.past,
        __v_raw.s,
        __v_raw.m0,
        __v_raw.mm,
        __v_raw.h,
        __v_raw.hh,
        __v_raw.d,
        __v_raw.dd,
        __v_raw.m1,
        __v_raw.MM,
        __v_raw.y,
        __v_raw.yy
), IUTSReactive<DayutsRelativeTime> {
    /**
     * Returns a new wrapper over the same __v_raw object with only the three flags changed; no
     * values are copied, so a write through either wrapper lands in the one shared raw object.
     */
    override fun __v_clone (__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DayutsRelativeTimeReactiveObject {
        return DayutsRelativeTimeReactiveObject(
            __v_raw,
            __v_isReadonly,
            __v_isShallow,
            __v_skip
        )
    }
    override var future: String
        get() {
            // The key handed to _tRG is a string naming the slot; the setter below must use the
            // same string for __v_canSet and _tRS, or reads and writes would be tracked under
            // different keys.
            return _tRG(__v_raw, "future", __v_raw.future, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns quietly: the raw value stays as it was
            // and _tRS is not called, so no change is reported.
            if (__v_canSet("future") == false) {
                return
            }
            // The old value is read before the write so _tRS receives both; changing future from
            // "a" to "b" calls _tRS with the raw object, "future", "a" and "b".
            val rawValue = __v_raw.future
            __v_raw.future = value
            _tRS(__v_raw, "future", rawValue, value)
        }
    override var past: String
        get() {
            return _tRG(__v_raw, "past", __v_raw.past, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("past") == false) {
                return
            }
            val rawValue = __v_raw.past
            __v_raw.past = value
            _tRS(__v_raw, "past", rawValue, value)
        }
    override var s: String
        get() {
            return _tRG(__v_raw, "s", __v_raw.s, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("s") == false) {
                return
            }
            val rawValue = __v_raw.s
            __v_raw.s = value
            _tRS(__v_raw, "s", rawValue, value)
        }
    override var m0: String
        get() {
            // Here the key differs from the property name: m0 is tracked as "m", and the getter,
            // __v_canSet and _tRS all use that same "m", just as m1 further down uses "M".
            return _tRG(__v_raw, "m", __v_raw.m0, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("m") == false) {
                return
            }
            val rawValue = __v_raw.m0
            __v_raw.m0 = value
            _tRS(__v_raw, "m", rawValue, value)
        }
    override var mm: String
        get() {
            return _tRG(__v_raw, "mm", __v_raw.mm, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("mm") == false) {
                return
            }
            val rawValue = __v_raw.mm
            __v_raw.mm = value
            _tRS(__v_raw, "mm", rawValue, value)
        }
    override var h: String
        get() {
            return _tRG(__v_raw, "h", __v_raw.h, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("h") == false) {
                return
            }
            val rawValue = __v_raw.h
            __v_raw.h = value
            _tRS(__v_raw, "h", rawValue, value)
        }
    override var hh: String
        get() {
            return _tRG(__v_raw, "hh", __v_raw.hh, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("hh") == false) {
                return
            }
            val rawValue = __v_raw.hh
            __v_raw.hh = value
            _tRS(__v_raw, "hh", rawValue, value)
        }
    override var d: String
        get() {
            return _tRG(__v_raw, "d", __v_raw.d, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("d") == false) {
                return
            }
            val rawValue = __v_raw.d
            __v_raw.d = value
            _tRS(__v_raw, "d", rawValue, value)
        }
    override var dd: String
        get() {
            return _tRG(__v_raw, "dd", __v_raw.dd, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("dd") == false) {
                return
            }
            val rawValue = __v_raw.dd
            __v_raw.dd = value
            _tRS(__v_raw, "dd", rawValue, value)
        }
    override var m1: String
        get() {
            // Key "M" rather than "m1", matching the __v_canSet and _tRS calls in the setter
            // below; it stays distinct from the lowercase "m" used by m0.
            return _tRG(__v_raw, "M", __v_raw.m1, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("M") == false) {
                return
            }
            val rawValue = __v_raw.m1
            __v_raw.m1 = value
            _tRS(__v_raw, "M", rawValue, value)
        }
    override var MM: String
        get() {
            return _tRG(__v_raw, "MM", __v_raw.MM, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("MM") == false) {
                return
            }
            val rawValue = __v_raw.MM
            __v_raw.MM = value
            _tRS(__v_raw, "MM", rawValue, value)
        }
    override var y: String
        get() {
            return _tRG(__v_raw, "y", __v_raw.y, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("y") == false) {
                return
            }
            val rawValue = __v_raw.y
            __v_raw.y = value
            _tRS(__v_raw, "y", rawValue, value)
        }
    override var yy: String
        get() {
            return _tRG(__v_raw, "yy", __v_raw.yy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("yy") == false) {
                return
            }
            val rawValue = __v_raw.yy
            __v_raw.yy = value
            _tRS(__v_raw, "yy", rawValue, value)
        }
}
