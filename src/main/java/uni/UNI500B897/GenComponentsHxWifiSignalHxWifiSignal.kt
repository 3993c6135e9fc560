/*
 * Draws a fan-shaped signal-strength indicator whose lit arcs follow a numeric signal prop, and
 * shows a red error icon when there is no usable signal. Setup turns the signal into a level from
 * 0 to 4 through a computed value. Both the dot style and the per-arc border style read that
 * level, so the render closure re-evaluates them whenever signal changes. The accent color comes
 * from the shared theme map, and gray is used for unlit parts. The companion also holds the scoped
 * style table and the prop declaration the runtime uses to build the component.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

/**
 * Component instance whose only input is the signal prop; all behaviour lives in the companion
 * setup and style tables.
 */
open class GenComponentsHxWifiSignalHxWifiSignal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Delegates to the props map, where the companion declares it as a required Number. The level
     * computation treats it as a negative reading in which values closer to zero are stronger.
     */
    open var signal: Number by `$props`

    companion object {
        /**
         * Runs once per instance: it builds the reactive level and the color helpers, then returns
         * the render closure that the runtime calls on every update.
         */
        var setup: (__props: GenComponentsHxWifiSignalHxWifiSignal) -> Any? = fun(__props: GenComponentsHxWifiSignalHxWifiSignal): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsHxWifiSignalHxWifiSignal
            val _cache = __ins.renderCache
            val props = __props
            // Maps the signal value to a level from 0 to 4
            var signalNumber = computed(fun(): Number {
                var signalNumber: Number = 0
                // Only values in [-90, 0) get a level; zero, positives and anything below -90 fall
                // to 0. Each band is 10 wide below -60. For example, -65 fails >= -60 but passes
                // >= -70, giving 3, while -60 itself gives 4.
                if (props.signal < 0 && props.signal >= -90) {
                    if (props.signal >= -60) {
                        signalNumber = 4
                    } else if (props.signal >= -70) {
                        signalNumber = 3
                    } else if (props.signal >= -80) {
                        signalNumber = 2
                    } else if (props.signal >= -90) {
                        signalNumber = 1
                    }
                } else {
                    signalNumber = 0
                }
                return signalNumber
            }
            )
            // Read once when setup runs, outside the render closure, so the accent stays fixed for
            // this instance; defaultThemeColor is used when the theme map has no "theme" entry.
            val color1 = currentTheme.value.getString("theme", defaultThemeColor)
            val color2 = "#e0e0e0"
            // Arc index i is lit when the level exceeds i: at level 2 only index 1 is lit, and at
            // level 4 all three (1, 2, 3) are. It is called from the render closure, so the level
            // read here is tracked for re-render.
            var borderColor = fun(index: Number): UTSJSONObject {
                var borderColor: String = color2
                if (signalNumber.value > index) {
                    borderColor = color1
                }
                return object : UTSJSONObject() {
                    var borderColor = borderColor
                }
            }
            // The center dot stays gray only at level 0, so any level from 1 up lights it; at
            // level 1 the view shows a lit dot and three gray arcs.
            var bgColor = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    var backgroundColor = if (numberEquals(signalNumber.value, 0)) {
                        color2
                    } else {
                        color1
                    }
                }
            }
            )
            return fun(): Any? {
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                // The dot and three arcs stack inside the box, smallest first, and each arc passes
                // its own index to borderColor. The error icon that follows stays in the tree and
                // is only toggled by vShow, appearing when the level is 0.
                return _cE("view", _uM("class" to "hx-wifi-signal"), _uA(
                    _cE("view", _uM("class" to "hx-wifi-signal-box"), _uA(
                        _cE("view", _uM("class" to "s-item s-1", "style" to _nS(unref(bgColor))), null, 4),
                        _cE("view", _uM("class" to "s-item s-2", "style" to _nS(borderColor(1))), null, 4),
                        _cE("view", _uM("class" to "s-item s-3", "style" to _nS(borderColor(2))), null, 4),
                        _cE("view", _uM("class" to "s-item s-4", "style" to _nS(borderColor(3))), null, 4)
                    )),
                    withDirectives(_cV(_component_l_icon, _uM("class" to "no-icon", "key" to "signalNumber", "name" to "error-circle-filled", "color" to "#FF4D4F", "size" to 7), null, 512), _uA(
                        _uA(
                            vShow,
                            numberEquals(unref(signalNumber), 0)
                        )
                    ))
                ))
            }
        }
        /**
         * Normalized from styles0 on first access and then cached for every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The arcs are rounded squares of growing size whose centers sit on the box's bottom-left
         * corner, since left and bottom are minus half the width. The box is rotated -45 degrees
         * with overflow hidden, so only the part above that corner shows and forms a fan.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "hx-wifi-signal" to _pS(_uM("position" to "relative", "width" to 20, "transform" to "scale(1.1)")),
                    "no-icon" to _uM(".hx-wifi-signal " to _uM("position" to "absolute", "bottom" to 0, "right" to 0, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)),
                    "hx-wifi-signal-box" to _pS(_uM("position" to "relative", "width" to 16, "height" to 16, "overflow" to "hidden", "transform" to "translateX(10px) translateY(-2px) rotateZ(-45deg)", "transformOrigin" to "0 16")),
                    "no-signal" to _uM(".hx-wifi-signal-box " to _uM("position" to "absolute", "height" to 24, "width" to 2, "top" to 0, "left" to 0, "backgroundColor" to "#000000")),
                    "s-item" to _uM(".hx-wifi-signal-box " to _uM("position" to "absolute", "bottom" to 0, "left" to 0)),
                    "s-1" to _uM(".hx-wifi-signal-box " to _uM("width" to 6, "height" to 6, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "left" to -3, "bottom" to -3)),
                    "s-2" to _uM(".hx-wifi-signal-box " to _uM("width" to 12, "height" to 12, "borderTopWidth" to 2, "borderTopStyle" to "solid", "borderTopColor" to "#000000", "borderRightWidth" to 2, "borderRightStyle" to "solid", "borderRightColor" to "#000000", "borderLeftWidth" to 2, "borderLeftStyle" to "solid", "borderLeftColor" to "rgba(0,0,0,0)", "borderBottomWidth" to 2, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "left" to -6, "bottom" to -6)),
                    "s-3" to _uM(".hx-wifi-signal-box " to _uM("width" to 18, "height" to 18, "borderTopWidth" to 2, "borderTopStyle" to "solid", "borderTopColor" to "#000000", "borderRightWidth" to 2, "borderRightStyle" to "solid", "borderRightColor" to "#000000", "borderLeftWidth" to 2, "borderLeftStyle" to "solid", "borderLeftColor" to "rgba(0,0,0,0)", "borderBottomWidth" to 2, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to 11, "borderTopRightRadius" to 11, "borderBottomRightRadius" to 11, "borderBottomLeftRadius" to 11, "left" to -9, "bottom" to -9)),
                    "s-4" to _uM(".hx-wifi-signal-box " to _uM("width" to 24, "height" to 24, "borderTopWidth" to 2, "borderTopStyle" to "solid", "borderTopColor" to "#000000", "borderRightWidth" to 2, "borderRightStyle" to "solid", "borderRightColor" to "#000000", "borderLeftWidth" to 2, "borderLeftStyle" to "solid", "borderLeftColor" to "rgba(0,0,0,0)", "borderBottomWidth" to 2, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "left" to -12, "bottom" to -12))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Marks signal as required, so every user of the component is expected to pass it; the
         * level is derived from this prop alone.
         */
        var props = _nP(_uM("signal" to _uM("type" to "Number", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
