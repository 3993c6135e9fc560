/*
 * A reactive holder for thirteen relative-time phrases, each non-null and each set from the
 * constructor argument of the same name. __v_create gives the reactive system a
 * DayutsRelativeTimeReactiveObject that wraps this instance, passing the readonly, shallow and
 * skip flags through unchanged.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/** lime-dayuts relative-time texts (dayjs keys; m0/m1 stand for "m"/"M", whose getters would clash). */
open class DayutsRelativeTime(future: String, past: String, s: String, m0: String, mm: String, h: String, hh: String, d: String, dd: String, m1: String, MM: String, y: String, yy: String) : UTSReactiveObject() {
    @JsonNotNull open var future: String = future
    @JsonNotNull open var past: String = past
    @JsonNotNull open var s: String = s
    @JsonNotNull open var m0: String = m0
    @JsonNotNull open var mm: String = mm
    @JsonNotNull open var h: String = h
    @JsonNotNull open var hh: String = hh
    @JsonNotNull open var d: String = d
    @JsonNotNull open var dd: String = dd
    @JsonNotNull open var m1: String = m1
    @JsonNotNull open var MM: String = MM
    @JsonNotNull open var y: String = y
    @JsonNotNull open var yy: String = yy
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DayutsRelativeTimeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
