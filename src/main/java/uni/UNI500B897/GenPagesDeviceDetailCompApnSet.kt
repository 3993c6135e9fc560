/*
 * Builds the "apn-set" Vue component, which shows a device's APN and APN account inside a card and
 * opens the APN settings page when the card is tapped. The companion's setup resolves the current
 * instance and defines the tap handler. It then returns a render function that reads deviceConfig,
 * isCurrentDevice and currentTheme through unref each time it renders. The remaining companion
 * fields declare no props, emits, injects, styles or child components.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesDeviceDetailCompApnSet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesDeviceDetailCompApnSet) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDeviceDetailCompApnSet
            val _cache = __ins.renderCache
            // goAPN is bound as the card's onClick for every render, so tapping the card navigates
            // whether or not the settings icon is visible.
            val goAPN = fun(){
                goSet("/pages/device/detail/setDeviceApn/setDeviceApn")
            }
            // Render function: a card with a settings icon (shown only for the current device) and the APN values
            return fun(): Any? {
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                // Patch flag 8 with the "title" list marks only the title prop as dynamic, so the
                // translated title is the only card prop compared on updates.
                return _cV(resolveEasyComponent("hx-card", GenComponentsHxCardHxCardClass), _uM("class" to "f1", "title" to _ctx.`$t`("device.apn"), "onClick" to goAPN), _uM("btns" to withSlotCtx(fun(): UTSArray<Any> {
                    // vShow keeps the icon mounted but hidden when isCurrentDevice is false, and
                    // binding key to isCurrentDevice recreates the icon whenever that value flips.
                    return _uA(
                        withDirectives(_cV(_component_l_icon, _uM("name" to "setting", "key" to unref(isCurrentDevice), "color" to unref(currentTheme).getString("theme"), "size" to "18px"), null, 8, _uA(
                            "color"
                        )), _uA(
                            _uA(
                                vShow,
                                unref(isCurrentDevice)
                            )
                        ))
                    )
                }
                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", null, _uA(
                            _cE("text", _uM("class" to "fs16 mt10", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD((if (unref(deviceConfig).getString("apn", "") == "") {
                                "-"
                            } else {
                                // getString defaults to "", so a missing apn key is treated like
                                // an empty one. For example, apn "" renders "-", while apn "cmnet"
                                // renders "cmnet".
                                unref(deviceConfig).getString("apn", "")
                            })), 5),
                            _cE("text", _uM("class" to "fs16 mt10", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD((if (unref(deviceConfig).getString("apn_account", "") == "") {
                                ""
                            } else {
                                // An empty or missing apn_account renders as an empty string
                                // rather than "-".
                                unref(deviceConfig).getString("apn_account", "")
                            })), 5)
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "title"
                ))
            }
        }
        var name = "apn-set"
        /**
         * The array is empty, so the component has no scoped styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
