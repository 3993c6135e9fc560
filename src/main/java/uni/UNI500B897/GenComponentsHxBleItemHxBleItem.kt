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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.split

open class GenComponentsHxBleItemHxBleItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var detail: UTSJSONObject by `$props`
    open var isConnect: Boolean? by `$props`
    open var theme: UTSJSONObject by `$data`
    open var currentModel: String by `$data`
    override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        val _component_hx_signal = resolveEasyComponent("hx-signal", GenComponentsHxSignalHxSignalClass)
        return _cE("view", _uM("class" to "uni-row device-item", "style" to _nS(_uM("backgroundColor" to (theme.getString("cardBack", "#fff"))))), _uA(
            _cE("view", _uM("class" to "img-box"), _uA(
                _cE("image", _uM("src" to "/static/device/" + currentModel + ".png", "mode" to "aspectFit", "style" to _nS(_uM("width" to "150rpx", "height" to "120rpx", "margin-right" to "10px"))), null, 12, _uA(
                    "src"
                ))
            )),
            _cE("view", null, _uA(
                _cE("text", _uM("style" to _nS(_uA(
                    _uM("font-size" to "18px"),
                    _uM("color" to theme.get("title"))
                ))), _tD(detail["name"]), 5),
                _cE("view", _uM("style" to _nS(_uM("margin-top" to "2px"))), _uA(
                    _cE("text", _uM("class" to "fs15", "style" to _nS(_uM("color" to (theme.getString("subtitle"))))), _tD(detail["address"]), 5),
                    _cE("text", _uM("class" to "fs15", "style" to _nS(_uM("color" to (theme.getString("subtitle"))))), _tD(detail["device_dame"]), 5),
                    _cE("text", _uM("class" to "fs15", "style" to _nS(_uA(
                        _uM("margin-top" to "3px"),
                        _uM("color" to (theme.getString("subtitle")))
                    ))), _tD(detail["connection_time"]), 5)
                ), 4)
            )),
            withDirectives(_cE("view", _uM("class" to "connect-box", "key" to isConnect), _uA(
                _cE("image", _uM("src" to "/static/icon/ble-c.png", "mode" to "widthFix", "style" to _nS(_uM("width" to "14px", "height" to "14px"))), null, 4)
            )), _uA(
                _uA(
                    vShow,
                    isConnect == true
                )
            )),
            _cE("view", _uM("class" to "btn-box aie jce"), _uA(
                _cV(_component_hx_signal, _uM("signal" to detail["rssi"], "type" to "ble"), null, 8, _uA(
                    "signal"
                )),
                _cE("text", _uM("class" to "fs14 mt5"), _tD(detail["rssi"]), 1)
            ))
        ), 4)
    }
    override fun data(): Map<String, Any?> {
        return _uM("theme" to computed<UTSJSONObject>(fun(): UTSJSONObject {
            return currentTheme.value
        }
        ), "currentModel" to computed<String>(fun(): String {
            // Falls back to the part of the device name before the first "-"
            var model = detail.getString("device_model", "")
            if (model == "") {
                return detail.getString("name", "").split("-")[0].trim()
            }
            return model.trim()
        }
        ))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("detail" to _uM("type" to "UTSJSONObject", "required" to true), "isConnect" to _uM("type" to "Boolean")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isConnect"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                val paddingSize = 10
                val borderRadius = 8
                return _uM("img-box" to _pS(_uM("justifyContent" to "center")), "device-item" to _pS(_uM("paddingTop" to paddingSize, "paddingRight" to paddingSize, "paddingBottom" to paddingSize, "paddingLeft" to paddingSize, "borderTopLeftRadius" to borderRadius, "borderTopRightRadius" to borderRadius, "borderBottomRightRadius" to borderRadius, "borderBottomLeftRadius" to borderRadius, "marginBottom" to paddingSize)), "connect-box" to _pS(_uM("position" to "absolute", "top" to paddingSize, "right" to paddingSize)), "btn-box" to _pS(_uM("position" to "absolute", "bottom" to paddingSize, "right" to paddingSize)))
            }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(
            styles0
        )) }
        var name = "hx-bie-item"
    }
}
