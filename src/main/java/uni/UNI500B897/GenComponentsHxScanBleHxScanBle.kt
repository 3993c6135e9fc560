/*
 * Renders a round, theme-coloured button whose label depends on a local scanning flag. The flag
 * changes only through the exposed startScan and stopScan, which the parent reaches through its
 * template ref. A tap only emits "click" and leaves the scan itself to the parent.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The scan button of the add page: shows whether a scan runs (startScan/stopScan, called by the
 * page) and emits click.
 */
open class GenComponentsHxScanBleHxScanBle : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (__props: GenComponentsHxScanBleHxScanBle, ctx: SetupContext) -> Any? = fun(__props, ctx): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsHxScanBleHxScanBle
            // Starts false, so the label shows msg.scan-end until the parent calls startScan.
            val scanning = ref(false)
            // The exposed functions only flip the flag; the render function reads scanning.value,
            // so the label updates on the next render.
            ctx.expose(_uM("startScan" to fun() { scanning.value = true }, "stopScan" to fun() { scanning.value = false }))
            return fun(): Any? {
                // The background is the theme's "theme" colour, or defaultThemeColor when the
                // theme lacks that key.
                return _cE("view", _uM("class" to "scan-ble aic jcc", "style" to _nS(_uM("backgroundColor" to unref(currentTheme).getString("theme", defaultThemeColor))), "onClick" to fun() {
                    __ins.emit("click")
                }), _uA(
                    _cE("text", _uM("style" to _nS(_uM("color" to "#fff"))), _tD(_ctx.`$t`(if (scanning.value) "msg.scan" else "msg.scan-end")), 5)
                ), 4)
            }
        }
        var name = "hx-scan-ble"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // A 120 by 120 box with a radius of 60 on every corner, half the side, makes the
            // button a circle.
            _nCS(_uA(_uM("scan-ble" to _pS(_uM("width" to 120, "height" to 120, "borderTopLeftRadius" to 60, "borderTopRightRadius" to 60, "borderBottomRightRadius" to 60, "borderBottomLeftRadius" to 60)))))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
