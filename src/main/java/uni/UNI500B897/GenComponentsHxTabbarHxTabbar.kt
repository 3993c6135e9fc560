/*
 * Renders a bottom tab bar with two selectable tabs and, between them, a floating round button
 * that navigates to the device-add page. The selected tab lives in the two-way bound modelValue
 * prop through useModel. Tapping a tab writes the new value back to the parent and then emits a
 * change event carrying the same string. Each tab shows its active icon and themed label color
 * only while the model equals its key. Styles are built once, lazily, from styles0, which sizes
 * the bar and the button from one shared height.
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
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsHxTabbarHxTabbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Any value other than "device" or "about" leaves both tabs rendered inactive.
     */
    open var modelValue: String? by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var emits = _uM("change" to null, "update:modelValue" to null) as Map<String, Any?>
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var props = _nP(_uM("modelValue" to _uM("type" to "String"))) as Map<String, Map<String, Any?>>
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenComponentsHxTabbarHxTabbar) -> Any? = fun(__props: GenComponentsHxTabbarHxTabbar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsHxTabbarHxTabbar
            val _cache = __ins.renderCache
            // tabType is a writable ref over the prop. Assigning it notifies the parent instead of
            // mutating the prop locally.
            val tabType = useModel<String>(__ins.props, "modelValue")
            // Gray is used for inactive labels. It is also the fallback when currentTheme has no
            // "theme" entry.
            val defaultColor = "#333"
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The type is not compared with the current value, so tapping the already active tab
            // still sets the model and re-emits change.
            val itemClick = fun(type: String) {
                tabType.value = type
                emits("change", type)
            }
            return fun(): Any? {
                val _component_navigator = resolveComponent("navigator")
                return _cE("view", _uM("class" to "hx-tarbar aic jcc uni-row"), _uA(
                    _cE("view", _uM("class" to "aic jcc f1", "onClick" to fun(){
                        // The "device" key must match the comparisons below, or the tab would
                        // never show as active.
                        itemClick("device")
                    }
                    ), _uA(
                        if (tabType.value == "device") {
                            // The distinct keys 0 and 1 make the renderer treat the active and
                            // inactive images as different nodes when the selection flips.
                            _cE("image", _uM("key" to 0, "src" to "/static/tabbar/device-active.png", "mode" to "widthFix", "style" to _nS(_uM("width" to "20px"))), null, 4)
                        } else {
                            _cE("image", _uM("key" to 1, "src" to "/static/tabbar/device.png", "mode" to "widthFix", "style" to _nS(_uM("width" to "20px"))), null, 4)
                        }
                        ,
                        _cE("text", _uM("style" to _nS(_uA(
                            _uM("color" to (if (tabType.value == "device") {
                                // unref unwraps currentTheme whether it is a ref or a plain
                                // object, so the active label follows the current theme color.
                                unref(currentTheme).getString("theme", defaultColor)
                            } else {
                                defaultColor
                            }
                            )),
                            _uM("font-size" to "12px", "margin-top" to "5px")
                        ))), _tD(_ctx.`$t`("tabbar.device")), 5)
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("style" to _nS(_uM("width" to "70px"))), _uA(
                        _cE("view", _uM("class" to "add-device", "style" to _nS(_uM("backgroundColor" to unref(currentTheme).getString("theme", defaultColor)))), _uA(
                            _cV(_component_navigator, _uM("class" to "add-a uni-row jcc aic", "url" to "/pages/device/add/add"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The slot holds only the bluetooth icon. The navigator around it
                                // opens /pages/device/add/add on tap, independently of the tab
                                // model.
                                return _uA(
                                    _cE("image", _uM("src" to "/static/icon/bluetooth.png", "mode" to "widthFix", "style" to _nS(_uM("width" to "33px"))), null, 4)
                                )
                            }
                            ), "_" to 1))
                        ), 4)
                    ), 4),
                    _cE("view", _uM("class" to "aic jcc f1", "onClick" to fun(){
                        // Only "about" activates this tab's icon and label color; the comparisons
                        // at 88 and 95 use the same string.
                        itemClick("about")
                    }
                    ), _uA(
                        if (tabType.value == "about") {
                            _cE("image", _uM("key" to 0, "src" to "/static/tabbar/about-active.png", "mode" to "widthFix", "style" to _nS(_uM("width" to "20px"))), null, 4)
                        } else {
                            _cE("image", _uM("key" to 1, "src" to "/static/tabbar/about.png", "mode" to "widthFix", "style" to _nS(_uM("width" to "20px"))), null, 4)
                        }
                        ,
                        _cE("text", _uM("style" to _nS(_uA(
                            _uM("color" to (if (tabType.value == "about") {
                                unref(currentTheme).getString("theme", defaultColor)
                            } else {
                                defaultColor
                            }
                            )),
                            _uM("font-size" to "12px", "margin-top" to "5px")
                        ))), _tD(_ctx.`$t`("tabbar.about")), 5)
                    ), 8, _uA(
                        "onClick"
                    ))
                ))
            }
        }
        /**
         * by lazy runs _nCS on the first access only, whereas the styles0 getter rebuilds its map
         * on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Both the bar height and the button size come from this value. The bar is 60
                // tall, the add-device and add-a boxes are 60 by 60, and a 40 corner radius on a
                // 60 box rounds the button fully. The button is centered with left 375rpx, half
                // the 750rpx design width, and translateX(-50%), which shifts it back by 30 px.
                val tabbarHeight = 60
                return _uM("hx-tarbar" to _pS(_uM("height" to tabbarHeight, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingBottom" to "var(--uni-safe-area-inset-bottom)", "boxShadow" to "-3px 0 10px rgba(0, 0, 0, 0.15)")), "add-device" to _pS(_uM("position" to "fixed", "width" to tabbarHeight, "left" to "375rpx", "bottom" to 20, "transform" to "translateX(-50%)", "zIndex" to 999, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40)), "add-a" to _pS(_uM("width" to tabbarHeight, "height" to tabbarHeight)))
            }
    }
}
