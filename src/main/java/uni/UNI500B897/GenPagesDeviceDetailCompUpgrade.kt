/*
 * Renders a device-detail card that shows the device's version and opens the upgrade page. The
 * setup function builds a goUpgrade handler and returns a render function. Both read
 * isCurrentDevice, deviceDetail and currentTheme, which are declared outside this class; the
 * render function reads them through unref. A click anywhere on the card runs goUpgrade, which
 * either shows a toast or navigates. The badge dot follows the local canUpgrade ref, which starts
 * false.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uniapp.vue.ref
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

open class GenPagesDeviceDetailCompUpgrade : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Setup runs once per instance, and the closure it returns is the render function.
         * goUpgrade and canUpgrade therefore persist across renders, while the template tree is
         * rebuilt each time.
         */
        var setup: (__props: GenPagesDeviceDetailCompUpgrade) -> Any? = fun(__props: GenPagesDeviceDetailCompUpgrade): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDeviceDetailCompUpgrade
            val _cache = __ins.renderCache
            // This is the same instance as __ins. goUpgrade later uses its proxy to translate the
            // toast text, and the !! assertions there throw if the instance or its proxy is null.
            val ctx = getCurrentInstance()
            val canUpgrade = ref(false)
            // Upgrading is only possible with a connected device; otherwise ask to connect first.
            val goUpgrade = fun() {
                if (!isCurrentDevice.value) {
                    hxToast(ctx!!.proxy!!.`$t`("msg.before-connect"))
                    return
                }
                navigateTo(NavigateToOptions(
                    url = "/pages/device/upgrade/upgrade"
                ))
            }
            return fun(): Any? {
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_l_badge = resolveEasyComponent("l-badge", GenUniModulesLimeBadgeComponentsLBadgeLBadgeClass)
                // The card title is translated on each render. onClick is attached to the whole
                // card, so the header icon only signals that an upgrade can be started.
                return _cV(resolveEasyComponent("hx-card", GenComponentsHxCardHxCardClass), _uM("title" to _ctx.`$t`("device.upgrade"), "onClick" to goUpgrade), _uM("btns" to withSlotCtx(fun(): UTSArray<Any> {
                    // vShow keeps the upload icon mounted but hides it while no device is
                    // connected. Keying it on isCurrentDevice makes it be recreated whenever that
                    // value flips.
                    return _uA(
                        withDirectives(_cV(_component_l_icon, _uM("key" to unref(isCurrentDevice), "name" to "cloud-upload", "size" to "18px", "color" to unref(currentTheme).getString("theme")), null, 8, _uA(
                            "color"
                        )), _uA(
                            _uA(
                                vShow,
                                unref(isCurrentDevice)
                            )
                        ))
                    )
                }), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "mt10 uni-row", "style" to _nS(_uM("overflow" to "visible"))), _uA(
                            _cV(_component_l_badge, _uM("dot" to unref(canUpgrade)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Shows deviceDetail's version string, or "-" when that key is
                                // absent, in the theme's subtitle color.
                                return _uA(
                                    _cE("text", _uM("class" to "fs16 ver-box", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(unref(deviceDetail).getString("version", "-")), 5)
                                )
                            }), "_" to 1), 8, _uA(
                                "dot"
                            ))
                        ), 4)
                    )
                }), "_" to 1), 8, _uA(
                    "title"
                ))
            }
        }
        /**
         * The merged style table is built from styles0 once, on first access, and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(
            _uA(
                styles0
            )
        ) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Adds right padding of 5 to the version text.
                return _uM("ver-box" to _pS(_uM("paddingRight" to 5))
                )
            }
        /**
         * No props, emits, injections or local components are declared, so everything the card
         * shows comes from outside values and resolved components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
