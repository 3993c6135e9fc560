/*
 * Renders one device as a themed card row: an image chosen by device model, a column of text
 * fields read from the detail JSON, and a right-hand strip with a Bluetooth badge and a chevron
 * icon button. The setup function runs once per instance, captures the proxy and returns a render
 * closure that rereads props and theme colors on every render. The badge is shown only while
 * isConnect is true. The companion object also holds the scoped styles, built lazily from styles0,
 * plus the prop, inject and emit declarations.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.*

open class GenComponentsHxDeviceItemHxDeviceItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    // Backed by the props map; declared required, so every render reads device_model, device_name,
    // sn, bluetooth_mac and info_sync_time from it without a null check.
    open var detail: UTSJSONObject by `$props`
    // Falls back to false when the parent omits it, per the props declaration below.
    open var isConnect: Boolean by `$props`
    companion object {
        var setup: (__props: GenComponentsHxDeviceItemHxDeviceItem) -> Any? = fun(__props): Any? {
            // The current instance exists only while setup runs, so it is captured here rather
            // than inside the render closure; the !! throws if setup is called outside that
            // window.
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsHxDeviceItemHxDeviceItem
            val _cache = __instance.renderCache
            return fun(): Any? {
                // Resolved on each render; supplies the chevron in the right-hand button.
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                // The root background and the text colors come from currentTheme keys, so a theme
                // change restyles the card on the next render. The image path is built from the
                // model, so a model "X1" loads "/static/device/X1.png". The badge view is keyed by
                // isConnect, so a change in connection state replaces that view instead of
                // patching it, while vShow hides it when the flag is false.
                return _cE("view", _uM("class" to "uni-row device-item", "style" to _nS(_uM("backgroundColor" to unref(currentTheme).getString("cardBack")))), _uA(
                    _cE("view", _uM("class" to "img-box"), _uA(
                        _cE("image", _uM("src" to "/static/device/" + _ctx.detail.getString("device_model") + ".png", "mode" to "aspectFit", "style" to _nS(_uM("width" to "150rpx", "height" to "120rpx", "margin-right" to "10px"))), null, 12, _uA(
                            "src"
                        ))
                    )),
                    _cE("view", null, _uA(
                        _cE("text", _uM("class" to "fs18", "style" to _nS(_uM("color" to unref(currentTheme).getString("title")))), _tD(_ctx.detail.getString("device_name")), 5),
                        _cE("view", _uM("class" to "uni-row mt2"), _uA(
                            _cE("text", _uM("class" to "fs15", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(_ctx.detail["device_model"]), 5),
                            " | ",
                            _cE("text", _uM("class" to "fs15", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(_ctx.detail["sn"]), 5)
                        )),
                        _cE("text", _uM("class" to "fs15 mt5", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(_ctx.detail.getString("bluetooth_mac")), 5),
                        _cE("text", _uM("class" to "fs15 mt5", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(_ctx.detail["info_sync_time"]), 5)
                    )),
                    _cE("view", _uM("class" to "right-box jcsb aic"), _uA(
                        _cE("view", null, _uA(
                            withDirectives(_cE("view", _uM("class" to "ble-box aic jcc", "key" to _ctx.isConnect), _uA(
                                _cE("image", _uM("src" to "/static/icon/label.png", "style" to _nS(_uM("height" to "30px", "width" to "30px")), "mode" to "heightFix"), null, 4 /* STYLE */),
                                _cE("image", _uM("class" to "ble-img", "src" to "/static/icon/bluetooth.png", "mode" to "widthFix", "style" to _nS(_uM("width" to "14px"))), null, 4 /* STYLE */)
                            )), _uA(
                                _uA(
                                    vShow,
                                    _ctx.isConnect
                                )
                            ))
                        )),
                        _cE("view", _uM("class" to "btn-box aic jcc"), _uA(
                            _cV(_component_l_icon, _uM("name" to "chevron-right", "color" to "#fff", "size" to "24px"))
                        ))
                    ))
                ), 4 /* STYLE */)
            }
        }
        /**
         * Lazy, so styles0 is built and normalized only once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a fresh map on each call; in this code it is read only through the
         * lazy styles above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // right-box is absolutely positioned at the top right with full height and a fixed
                // width of 46, so it overlays the right edge of the card rather than taking space
                // in the row.
                return _uM(
                    "img-box" to _pS(_uM("justifyContent" to "center")),
                    "device-item" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 10)),
                    "right-box" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "paddingBottom" to 10, "width" to 46, "height" to "100%", "overflow" to "hidden")),
                    "ble-box" to _pS(_uM("position" to "relative")),
                    "ble-img" to _pS(_uM("position" to "absolute", "top" to 5)),
                    "btn-box" to _pS(_uM("width" to 32, "height" to 32, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#dddddd"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Empty, so the card declares no events of its own.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * detail has no default, so a parent must always pass it; isConnect is optional.
         */
        var props = _nP(_uM("detail" to _uM("type" to "UTSJSONObject", "required" to true), "isConnect" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * Only isConnect is listed here for casting; detail is not.
         */
        var propsNeedCastKeys = _uA(
            "isConnect"
        )
        /**
         * Empty because l-icon is resolved at render time instead of being registered here.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
