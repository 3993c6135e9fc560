/*
 * Draws a battery-style gauge from a numeric value: the value is clamped to 0..100, and that
 * clamped value sets both the width and the colour of a fill bar inside a bordered body with a
 * small cap. setup builds reactive computed values from the props and returns a render function
 * that reads them, so the gauge redraws whenever value or type changes. The type prop switches the
 * mode: 101 and 102 draw a full bar with an icon over it and hide the percentage text. styles0
 * holds the class rules, which are normalised once into styles.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

/**
 * The three delegated properties below read the props declared in the companion's props map; only
 * value is required there.
 */
open class GenComponentsHxElectriHxElectri : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

	open var value: Number by `$props`
	open var type: Number? by `$props`
	open var label: String? by `$props`

    companion object {
        var setup: (__props: GenComponentsHxElectriHxElectri) -> Any? = fun(__props: GenComponentsHxElectriHxElectri): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsHxElectriHxElectri
            val _cache = __ins.renderCache;
            val props = __props;
            // The percentage text shows when type is absent or at most 100, so the icon modes 101
            // and 102 hide it.
            val showText = computed(fun():Boolean {
                val type = props.type;
                if (type == null) {
                    return true
                }
                else if (type > 100) {
                    return false
                }
                return true
            })
            // Four 25-point bands over 0..100; each band's index picks the matching entry in
            // colors below.
            val electri2Count: UTSArray<UTSArray<Number>> = _uA(
                _uA(
                    0,
                    25
                ),
                _uA(
                    25,
                    50
                ),
                _uA(
                    50,
                    75
                ),
                _uA(
                    75,
                    100
                )
            )
            // Colours run in band order, from the lowest band at index 0 to the highest at index
            // 3.
            val colors = _uA(
                "#eb031b",
                "#eb231b",
                "#eb431b",
                "#f9770e"
            )
            // Clamping keeps the width and band maths in range, e.g. 130 becomes 100 and -5
            // becomes 0.
            val currentValue = computed(fun():Number {
                return Math.min(Math.max(props.value, 0), 100)
            })
            val currentCount = computed(fun():Number {
                if (currentValue.value > electri2Count[3][0]) {
                    return 3
                }
                else if (currentValue.value > electri2Count[2][0]) {
                    return 2
                }
                else if (currentValue.value > electri2Count[1][0]) {
                    return 1
                }
                else {
                    return 0
                }
            })
            val countColor = computed(fun():String {
                // Returns the first band that holds the clamped value. The first band is closed at
                // both ends (0..25), the last is open below (>75), and the middle bands are
                // (lower, upper]. So 25 gives index 0, 50 gives index 1 and 76 gives index 3.
                val findIndex = electri2Count.findIndex(fun(item: UTSArray<Number>): Boolean {
                    if (numberEquals(item[0], 0)) {
                        return currentValue.value <= item[1]
                    }
                    else if (numberEquals(item[1], 100)) {
                        return currentValue.value > item[0]
                    }
                    else {
                        return currentValue.value > item[0] && currentValue.value <= item[1]
                    }
                })
                // This grey fallback applies only when no band's comparison holds; every number
                // from 0 to 100 falls into some band.
                if (findIndex == -1) {
                    return "#999999"
                }
                return colors[findIndex]
            })
            val boxWidth: Number = 24;
            val progressLeftSpace = 2;
            val progressRightSpace = 2;
            // The fill can be at most 24 - 2 - 2 = 20 px wide, leaving 2 px of inset on each side
            // of the body.
            val computedMaxWidth = boxWidth - progressLeftSpace - progressRightSpace;
            // Width is the clamped percentage of 20 px, rounded up. For example, value 37 gives
            // 0.37 * 20 = 7.4, which becomes 8 px, and any value above 0 draws at least 1 px.
            // Types 101 and 102 always draw the full 20 px.
            val width = computed(fun():Number {
                if (numberEquals(props.type, 101) || numberEquals(props.type, 102)) {
                    return computedMaxWidth
                }
                return Math.ceil(currentValue.value / 100 * computedMaxWidth)
            })
            // Render function, run again whenever a computed value it reads changes. It returns a
            // fragment holding the gauge row and, when showText allows, the percentage text.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "hx-electri uni-row aic"), _uA(
                        withDirectives(_cE("text", _uM("key" to _ctx.label, "class" to "fs14 mr3", "style" to _nS(_uM("color" to unref(getCurrentTheme()).getString("descript")))), _tD(_ctx.label), 5), _uA(
                            _uA(
                                vShow,
                                _ctx.label != ""
                            )
                        )),
                        _cE("view", _uM("class" to "hx-electri-mao", "style" to _nS(_uM("backgroundColor" to unref(countColor)))), null, 4),
                        _cE("view", _uM("class" to "hx-electri2-body", "style" to _nS(_uM("borderColor" to unref(countColor)))), _uA(
                            _cE("view", _uM("class" to "hx-electri-box"), _uA(
                                _cE("view", _uM("class" to "hx-electri-progress", "style" to _nS(_uM("backgroundColor" to unref(countColor), "width" to unref(width) + "px"))), null, 4),
                                if (numberEquals(_ctx.type, 102)) {
                                    _cE("image", _uM("key" to 0, "class" to "light-img", "src" to "/static/icon/lightning.png", "mode" to "heightFix"))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (numberEquals(_ctx.type, 101)) {
                                    _cE("image", _uM("key" to 1, "class" to "type-c-img", "src" to "/static/icon/type-c.png", "mode" to "widthFix"))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ), 4)
                    )),
                    if (isTrue(unref(showText))) {
                        // The text shows the raw value prop, not the clamped one, so an input of
                        // 130 prints "130% " while the bar stops at full.
                        _cE("text", _uM("key" to 0, "class" to "fs14", "style" to _nS(_uM("color" to unref(getCurrentTheme()).getString("descript")))), _tD(_ctx.value) + "% ", 5)
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }

        /**
         * Built lazily on first access by normalising the styles0 rules.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Selector-scoped entries, such as the rules under ".hx-electri-box ", apply only
                // when the element sits inside that parent class; the image offsets are set
                // relative to that box.
                return _uM("hx-electri" to _pS(_uM("height" to 14, "position" to "relative", "paddingRight" to 2, "marginRight" to 3)), "hx-electri2-body" to _pS(_uM("height" to 14, "width" to 24, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2)), "hx-electri-body" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "height" to 14, "width" to 22, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "paddingTop" to 1, "paddingRight" to 1, "paddingBottom" to 1, "paddingLeft" to 1, "position" to "relative", "overflow" to "visible")), "hx-electri-item" to _uM(".hx-electri-body " to _uM("width" to 5, "height" to 10), ".hx-electri-body .hx-electri-item+" to _uM("marginLeft" to 1)), "hx-electri-mao" to _pS(_uM("position" to "absolute", "width" to 2, "height" to 4, "top" to 5, "right" to 0)), "hx-electri-box" to _pS(_uM("position" to "absolute", "top" to 1, "left" to 1, "height" to 10, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2)), "hx-electri-progress" to _uM(".hx-electri-box " to _uM("height" to 10, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2)), "light-img" to _uM(".hx-electri-box " to _uM("position" to "absolute", "top" to -1, "left" to 4, "zIndex" to 2, "height" to 12)), "type-c-img" to _uM(".hx-electri-box " to _uM("position" to "absolute", "top" to 0, "left" to 0, "zIndex" to 2, "width" to 22)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * Runtime prop declarations that back the delegated properties above. value must be a
         * Number; type and label are optional, which is why those two properties are nullable.
         */
        var props = _nP(_uM("value" to _uM("type" to "Number", "required" to true), "type" to _uM("type" to "Number", "required" to false), "label" to _uM("type" to "String", "required" to false)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
