/*
 * Render callback that returns a single " x " text node, tinted with themeColor and nudged
 * slightly up and left. It is shown only while has4GSignal is false.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

internal class SetupHas4GSignalText: (() -> UTSArray<Any>) {
    /**
     * Read through unref on every call, so each render uses the computed value current at that
     * moment.
     */
    private var has4GSignal: ComputedRef<Boolean>
    
    constructor(has4GSignal: ComputedRef<Boolean>) {
        this.has4GSignal = has4GSignal
    }
    
    /**
     * Returns a new array on each call. vShow only toggles display, so the node stays mounted when
     * hidden.
     */
    override operator fun invoke(): UTSArray<Any> {
        return _uA(
            withDirectives(_cE("text", _uM("style" to _nS(_uA(
    _uM("color" to unref(themeColor)),
    _uM("font-size" to "10px", "transform" to "translateX(-2px) translateY(-3px)")
)
)), " x ", 4), _uA(
    _uA(
        vShow,
        !unref(has4GSignal)
    )
))
        );
    }
}
