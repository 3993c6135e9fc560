/*
 * Builds the children of the pull-to-refresh default slot on every slot render, choosing between a
 * skeleton, the detail page and a sync-failure block from shared reactive values read through
 * unref. The constructor only captures components and handlers resolved by the page, and invoke
 * does the work. The detail page is always created but hidden with vShow while model is empty, so
 * its child components stay mounted across that toggle; the skeleton and the error block are added
 * and removed as v-if branches.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSPromise
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS

/**
 * Default slot of the pull-to-refresh area: a skeleton while syncing, the detail content
 * once a model is known, and an error block with a retry button when the sync failed.
 */
internal class DeviceDetailBody (_component_hx_detail_skeleton: Any
, _component_hx_card: Any
, detail: GenPagesDeviceDetailDetail
, goRecord: () -> Unit
, setDeviceTime: () -> Unit
, _component_l_icon: Any
, _component_l_button: Any
, checkBleIsOpen: () -> UTSPromise<Unit>
, ctx: ComponentInternalInstance, ): () -> UTSArray<Any> {
    /**
     * These values are kept as fields because invoke runs again on every slot render and needs the
     * same components and handlers each time.
     */
    val _component_hx_detail_skeleton = _component_hx_detail_skeleton
    val _component_hx_card = _component_hx_card
    val detail = detail
    val goRecord = goRecord
    val setDeviceTime = setDeviceTime
    val _component_l_icon = _component_l_icon
    val _component_l_button = _component_l_button
    val checkBleIsOpen = checkBleIsOpen
    val ctx = ctx
    /**
     * Returns three entries in a fixed order, so sibling positions stay stable between renders.
     * The middle entry is keyed by SN + model: with SN "A1" and model "M3" the key is "A1M3", and
     * a change of either replaces the whole page instead of patching it. The same model picks the
     * image /static/device/M3.png.
     */
    override fun invoke(): UTSArray<Any> {
        return _uA(
            if (isTrue(!unref(isSyncDone) && unref(model) == "")) {
                // Shown only while isSyncDone is false and no model is known; keying it by
                // isCurrentDevice makes a change of that flag replace the skeleton.
                _cV(_component_hx_detail_skeleton, _uM("key" to unref(isCurrentDevice)))
            } else {
                // A comment node stands in for every false v-if branch here and keeps the position
                // of the missing element.
                _cC("v-if", true)
            },
            withDirectives(_cE("view", _uM("class" to "page", "key" to unref(SN) + unref(model)), _uA(
                _cE("view", null, _uA(
                    _cV(unref(GenPagesDeviceDetailCompBaseinfoClass)),
                    _cV(unref(GenPagesDeviceDetailCompBleStateClass), _uM("onClick" to CheckBleOpen(checkBleIsOpen)), null, 8, _uA(
                        "onClick"
                    ))
                )),
                _cE("view", null, _uA(
                    _cE("view", _uM("class" to "aic mt10"), _uA(
                        _cE("image", _uM("src" to "/static/device/" + unref(model) + ".png", "mode" to "aspectFit", "style" to _nS(_uM("max-width" to "600rpx", "max-height" to "300px"))), null, 12, _uA(
                            "src"
                        ))
                    )),
                    _cV(unref(GenPagesDeviceDetailCompCurrentCountClass)),
                    _cV(unref(GenPagesDeviceDetailCompBleinfoClass)),
                    _cE("view", _uM("class" to "uni-row mt16 jcsb"), _uA(
                        _cE("view", _uM("class" to "f1"), _uA(
                            _cV(unref(GenPagesDeviceDetailCompWorkTimeClass), _uM("class" to "f1"))
                        )),
                        if (isTrue(unref(isAlone) || unref(isNetworkAlone))) {
                            // The record and device-time cards appear only for alone or
                            // network-alone devices. Keys 0 and 1 tell this column apart from the
                            // empty column below, which uses the same classes. Patch flag 8 with
                            // "title" marks the translated title as each card's dynamic prop.
                            _cE("view", _uM("key" to 0, "class" to "f1 ml16"), _uA(
                                _cV(_component_hx_card, _uM("title" to detail.`$t`("device.viewData"), "onClick" to goRecord), _uM("btns" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_l_icon, _uM("name" to "document", "size" to 40))
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "title"
                                )),
                                _cV(_component_hx_card, _uM("class" to "mt16", "title" to detail.`$t`("device.deviceTime"), "onClick" to setDeviceTime), _uM("btns" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_l_icon, _uM("name" to "fluent:task-list-square-add-24-regular", "size" to 40))
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "title"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(!unref(isNetworkAlone) && !unref(isAlone) && unref(isIR))) {
                            // This is an empty column for IR devices that are neither alone nor
                            // network-alone. Its condition excludes the one at key 0, so at most
                            // one of the two columns appears.
                            _cE("view", _uM("key" to 1, "class" to "f1 ml16"))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    if (isTrue(unref(isNetwork) && !unref(isNetworkAlone))) {
                        // Server, APN and WiFi settings are each hidden whenever isNetworkAlone is
                        // true, whatever their own flag. For example, isNetwork true with
                        // isNetworkAlone true renders only the comment placeholder.
                        _cV(unref(GenPagesDeviceDetailCompServerClass), _uM("key" to 0))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(isAPN) && !unref(isNetworkAlone))) {
                        _cV(unref(GenPagesDeviceDetailCompApnSetClass), _uM("key" to 1, "class" to "mt16"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(isWIFI) && !unref(isNetworkAlone))) {
                        _cV(unref(GenPagesDeviceDetailCompWifiSetClass), _uM("key" to 2))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(unref(GenPagesDeviceDetailCompCountRuleClass)),
                    _cE("view", _uM("class" to "uni-row mt16 jcsb"), _uA(
                        _cE("view", _uM("class" to "f1"), _uA(
                            _cV(unref(GenPagesDeviceDetailCompUpgradeClass), _uM("class" to "f1"))
                        )),
                        _cE("view", _uM("class" to "f1 ml16"), _uA(
                            _cE("view", null, _uA(
                                _cV(unref(GenPagesDeviceDetailCompDetectedFaultClass))
                            )),
                            _cE("view", _uM("class" to "mt16"), _uA(
                                _cV(unref(GenPagesDeviceDetailCompLogClass), _uM("class" to "f1"))
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "uni-row mt16 jcsb"), _uA(
                        _cE("view", _uM("class" to "f1"), _uA(
                            _cV(unref(GenPagesDeviceDetailCompFactoryClass))
                        ))
                    ))
                ))
            )), _uA(
                _uA(
                    vShow,
                    unref(model) != ""
                )
            )),
            if (isTrue(unref(isCurrentDevice) && unref(isSyncDone) && unref(model) == "")) {
                // Appears only for the current device once the sync has finished without yielding
                // a model. If isCurrentDevice is false in that case, nothing is visible: the page
                // is hidden and the skeleton needs isSyncDone false. Patch flag 5 on the text
                // marks its content and style as dynamic.
                _cE("view", _uM("key" to 1, "class" to "aic"), _uA(
                    _cV(_component_l_icon, _uM("name" to "error", "size" to "50px", "color" to unref(dangerColor)), null, 8, _uA(
                        "color"
                    )),
                    _cE("text", _uM("class" to "fs14 mt10", "style" to _nS(_uM("color" to unref(dangerColor)))), _tD(detail.`$t`("msg.info-sync-fail")), 5),
                    _cV(_component_l_button, _uM("class" to "mt16", "onClick" to DeviceDetailRetryClick(ctx)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(detail.`$t`("f.retry"))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "onClick"
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        )
    }
    
}
