/*
 * Builds the device base-info block's node tree each time it is invoked. It reads the captured
 * computed refs and module-level refs such as deviceDetail, themeColor and isWIFI through unref at
 * call time, so each render shows their current values. Tapping the name row calls setName, and
 * tapping the signal group calls refreshSignal. signalRef is bound to the view that wraps the
 * refresh icon. Parts of the status row are hidden with vShow rather than dropped, so those nodes
 * stay mounted while invisible.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

// Render function of the device base-info block: name, model, SN, battery, signal and pairing state.
internal class BaseinfoContent(
    val setName:() -> Unit, val deviceName:ComputedRef<String>, val ctx: GenPagesDeviceDetailCompBaseinfo, val electricity:ComputedRef<UTSArray<Number>>, val syncTime:ComputedRef<String>, val refreshSignal:() -> Unit, val wifiSignal:ComputedRef<Number>, val g4Signal:ComputedRef<Number>, val has4GSignal:ComputedRef<Boolean>, val signalRef:Ref<UniElement?>, val pair:ComputedRef<Boolean>, val deviceTime:ComputedRef<String>
) : () -> Any? {
    /**
     * Returns one root view with five rows in fixed order: name, model, SN, battery with sync
     * time, and the status row. Model and SN fall back to "-" when deviceDetail lacks the key.
     */
    override fun invoke(): Any? {
        // Component classes are resolved by tag on every render and passed to _cV below. Only
        // l-icon is used twice, for the edit pencil and the refresh icon.
        val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
        val _component_hx_electri = resolveEasyComponent("hx-electri", GenComponentsHxElectriHxElectriClass)
        val _component_hx_wifi_signal = resolveEasyComponent("hx-wifi-signal", GenComponentsHxWifiSignalHxWifiSignalClass)
        val _component_hx_signal = resolveEasyComponent("hx-signal", GenComponentsHxSignalHxSignalClass)
        // The last row is hidden unless isCurrentDevice holds. Inside it, the signal group and the
        // separator after it are shown only when isWIFI or isAPN is true and isNetworkAlone is
        // false. Example: isWIFI true and isNetworkAlone true hides both, leaving the pairing text
        // and device time.
        return _cE("view", null, _uA<Any?>(
            _cE("view", _uM("class" to "uni-row aic", "onClick" to setName), _uA<Any?>(
                _cE("text", _uM("class" to "fs18", "style" to _nS(_uM("color" to unref(themeColor)))), _tD(unref(deviceName)), 5 /* TEXT, STYLE */),
                _cV(_component_l_icon, _uM("class" to "ml5", "name" to "edit-2", "color" to unref(themeColor), "size" to 16), null, 8 /* PROPS */, _uA(
                    "color"
                ))
            )),
            _cE("view", _uM("class" to "uni-row mt10"), _uA<VNode?>(
                _cE("text", _uM("class" to "fs16", "style" to _nS(_uM("color" to unref(subtitleColor)))), _tD(ctx.`$t`("device.model")) + ": " + _tD(unref(deviceDetail).getString("device_model", "-")), 5 /* TEXT, STYLE */)
            )),
            _cE("view", _uM("class" to "uni-row mt10"), _uA<VNode?>(
                _cE("text", _uM("class" to "fs16", "style" to _nS(_uM("color" to unref(subtitleColor)))), "SN: " + _tD(unref(deviceDetail).getString("sn", "-")), 5 /* TEXT, STYLE */)
            )),
            _cE("view", _uM("class" to "uni-row mt10 aic"), _uA<Any?>(
                if (numberEquals(unref(electricity).length, 2)) {
                    // Keys 0 and 1 mark the two-reading and one-reading layouts as different
                    // nodes, so switching between them replaces the row instead of patching it.
                    // Each badge takes its type from its own reading.
                    _cE("view", _uM("key" to 0, "class" to "uni-row aic"), _uA<Any?>(
                        _cV(_component_hx_electri, _uM("value" to unref(electricity)[0], "label" to "RX:", "type" to unref(electricity)[0]), null, 8 /* PROPS */, _uA(
                            "value",
                            "type"
                        )),
                        _cE("text", _uM("style" to _nS(_uM("color" to unref(descColor)))), "| ", 4 /* STYLE */),
                        _cV(_component_hx_electri, _uM("value" to unref(electricity)[1], "label" to "TX:", "type" to unref(electricity)[1]), null, 8 /* PROPS */, _uA(
                            "value",
                            "type"
                        ))
                    ))
                } else if (numberEquals(unref(electricity).length, 1)) {
                    // With exactly one reading, a single badge is drawn with an empty label and no
                    // type prop. Its dynamic-prop list therefore names only "value".
                    _cE("view", _uM("key" to 1, "class" to "uni-row aic"), _uA<VNode>(
                        _cV(_component_hx_electri, _uM("value" to unref(electricity)[0], "label" to ""), null, 8 /* PROPS */, _uA(
                            "value"
                        ))
                    ))
                } else {
                    // With zero readings, or three or more, a "v-if" comment node takes the
                    // branch's slot in the row. The separator and syncTime text after it still
                    // render, so the row shows only "| " and the time.
                    _cC("v-if", true)
                },
                _cE("text", _uM("style" to _nS(_uM("color" to unref(descColor)))), "| ", 4 /* STYLE */),
                _cE("text", _uM("class" to "fs14", "style" to _nS(_uM("color" to unref(descColor)))), _tD(unref(syncTime)), 5 /* TEXT, STYLE */)
            )),
            withDirectives(_cE("view", _uM("class" to "mt10 uni-row aic", "key" to unref(isCurrentDevice)), _uA<Any?>(
                withDirectives(_cE("view", _uM("class" to "uni-row aic", "key" to "" + unref(isWIFI) + "-" + unref(isAPN), "onClick" to refreshSignal), _uA<Any?>(
                    withDirectives(_cV(_component_hx_wifi_signal, _uM("signal" to unref(wifiSignal)), null, 8 /* PROPS */, _uA(
                        "signal"
                    )), _uA(_uA(vShow, unref(isWIFI)))),
                    withDirectives(_cE("view", _uM("class" to "uni-row aic"), _uA<Any?>(
                        _cE("text", _uM("class" to "fs14 mr5", "style" to _nS(_uM("color" to unref(descColor)))), "4G", 4 /* STYLE */),
                        _cV(_component_hx_signal, _uM("key" to unref(g4Signal), "signal" to (if (unref(has4GSignal)) {
                            // The 4G badge is keyed by g4Signal, so a change of level replaces the
                            // badge node instead of patching it. It receives that level only when
                            // has4GSignal is true.
                            unref(g4Signal)
                        } else {
                            // Without a 4G signal the badge is given 0 while its key still follows
                            // g4Signal. Example: has4GSignal false and g4Signal 3 gives key 3 and
                            // signal 0.
                            0
                        }), "type" to "4g", "size" to 4), _uM("icon" to withSlotCtx(SetupHas4GSignalText(has4GSignal)), "_" to 1), 8 /* PROPS */, _uA(
                            "signal"
                        ))
                    ), 512 /* NEED_PATCH */), _uA(_uA(vShow, unref(isAPN)))),
                    _cE("view", _uM("class" to "ml5", "ref_key" to "signalRef", "ref" to signalRef), _uA<VNode>(
                        _cV(_component_l_icon, _uM("name" to "refresh", "size" to 14, "color" to unref(themeColor)), null, 8 /* PROPS */, _uA(
                            "color"
                        ))
                    ), 512 /* NEED_PATCH */)
                )), _uA(_uA(vShow, (unref(isWIFI) || unref(isAPN)) && !unref(isNetworkAlone)))),
                withDirectives(_cE("text", _uM("class" to "plr5", "style" to _nS(_uM("color" to unref(descColor)))), "|", 4 /* STYLE */), _uA(_uA(vShow, (unref(isWIFI) || unref(isAPN)) && !unref(isNetworkAlone)))),
                withDirectives(_cE("text", _uM("class" to "fs14", "key" to unref(isIR), "style" to _nS(_uM("color" to if (unref(pair)) {
                    // The pairing text and its separator are shown only when isIR is true, and
                    // both are keyed by isIR. When pair is true, the text uses descColor.
                    unref(descColor)
                } else {
                    // When pair is false, the text turns dangerColor to flag the failed pairing.
                    unref(dangerColor)
                }))), _tD(if (unref(pair)) {
                    // The label is translated through the page context's $t, so the shown text
                    // depends on the active locale.
                    ctx.`$t`("device.pair")
                } else {
                    // The failure label is chosen by the same pair flag as the color, so the text
                    // and the danger color always switch together.
                    ctx.`$t`("device.pair-err")
                }), 5 /* TEXT, STYLE */), _uA(_uA(vShow, unref(isIR)))),
                withDirectives(_cE("text", _uM("class" to "plr5", "key" to unref(isIR), "style" to _nS(_uM("color" to unref(descColor)))), "|", 4 /* STYLE */), _uA(_uA(vShow, unref(isIR)))),
                _cE("text", _uM("class" to "fs14", "style" to _nS(_uM("color" to "#808080"))), _tD(unref(deviceTime)), 5 /* TEXT, STYLE */)
            )), _uA(_uA(vShow, unref(isCurrentDevice))))
        ))
    }
}
