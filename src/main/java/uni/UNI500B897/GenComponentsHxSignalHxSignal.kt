package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times

open class GenComponentsHxSignalHxSignal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "uni-row aie jcsb", "style" to _nS(_uM("width" to (_ctx.size * 4 + "px")))), _uA(
            _cE(Fragment, null, RenderHelpers.renderList(4, { item, _, _, _ ->
                _cE("view", _uM("key" to item, "style" to _nS(_uM("height" to (_ctx.size * item + "px"), "width" to if (_ctx.size > 3) {
                    "3px"
                } else {
                    "2px"
                }, "backgroundColor" to if (item <= _ctx.currentSignal) {
                    _ctx.currentTheme.getString("theme", _ctx.defaultThemeColor)
                } else {
                    "#e0e0e0"
                }))), null, 4)
            }), 64),
            _cE("view", _uM("class" to "signal-img"), _uA(
                renderSlot(_ctx.`$slots`, "icon")
            ))
        ), 4)
    }

    open var signal: Number by `$props`

    open var type: String? by `$props`

    open var size: Number by `$props`

    open var defaultThemeColor: String by `$data`

    open var currentTheme: UTSJSONObject by `$data`

    open var currentSignal: Number by `$data`

    override fun data(): Map<String, Any?> {
        return _uM(
            "defaultThemeColor" to uni.UNI500B897.defaultThemeColor,
            "currentTheme" to computed(fun(): UTSJSONObject {
                return uni.UNI500B897.currentTheme.value
            }),
            // Maps the raw signal strength onto 0..4 bars using the thresholds for the connection type
            "currentSignal" to computed(fun(): Number {
                val thresholds = if (this.type == "4g") {
                    g4Signal
                } else {
                    bleSignal
                }
                return if (numberEquals(this.signal, 0)) {
                    0
                } else if (this.signal >= thresholds[0]) {
                    4
                } else if (thresholds[1] <= this.signal && this.signal < thresholds[0]) {
                    3
                } else if (thresholds[2] <= this.signal && this.signal < thresholds[1]) {
                    2
                } else if (thresholds[3] <= this.signal && this.signal < thresholds[2]) {
                    1
                } else {
                    0
                }
            })
        )
    }

    companion object {
        var name = "hx-signal"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("signal-img" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("signal" to _uM("type" to "Number", "default" to -95), "type" to _uM("type" to "String"), "size" to _uM("type" to "Number", "default" to 4)))
        var propsNeedCastKeys = _uA(
            "signal",
            "size"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
