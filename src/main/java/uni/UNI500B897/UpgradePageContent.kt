/*
 * Builds the virtual-node tree for a device upgrade page from reactive refs and callbacks that the
 * caller passes in. The class is itself a function value, and each call reads the current ref
 * values and returns a fresh tree. A single string status selects what is visible. In "check" the
 * local and remote upgrade buttons show. Any other value shows a progress panel whose download,
 * preparation and transfer bars each appear only when status is in their own string array. Buttons
 * call back into the caller through goBack, chooseFile, remoteUpgrade, getIsNeedUpgrade and
 * againUpgrade, so this code never changes status itself.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

// Render function of the device upgrade page.
internal class UpgradePageContent(
    private val ctx: GenPagesDeviceUpgradeUpgrade,
    private val goBack: () -> Unit,
    private val upgradeCheckRef: Ref<UniElement?>,
    private val upgradeRef: Ref<VueComponent?>,
    private val status: Ref<String>,
    private val fileName: Ref<String>,
    private val downText: ComputedRef<String>,
    private val downPercent: Ref<Number>,
    private val isRemote: Ref<Boolean>,
    private val showDownStatus: UTSArray<String>,
    private val beforeText: ComputedRef<String>,
    private val beforePercent: Ref<Number>,
    private val showBeforeStatus: UTSArray<String>,
    private val transText: ComputedRef<String>,
    private val transPercent: Ref<Number>,
    private val showTransStatus: UTSArray<String>,
    private val showAgainStatus: UTSArray<String>,
    private val chooseFile: () -> Unit,
    private val remoteUpgrade: () -> Unit,
    private val hasRemote: Ref<Boolean>,
    private val isChecking: Ref<Boolean>,
    private val getIsNeedUpgrade: () -> UTSPromise<Unit>,
    private val sn: Ref<String>,
    private val model: ComputedRef<String>,
    private val newVersion: Ref<String>,
    private val oldVersion: ComputedRef<String>,
    private val againUpgrade: () -> Unit,
) : () -> VNode {
    // Every read goes through unref, so the tree reflects the state at call time, and the
    // framework can call this again to re-render after a ref changes. Visibility mostly uses
    // vShow, which toggles display but keeps nodes and their component state mounted. For example,
    // with status "upgrading" the outer panel shows. Each bar then depends on whether "upgrading"
    // is in its array, and the "progressUpgrading" text also appears. The download bar has the
    // extra condition that isRemote is true, so a local upgrade never shows it, whatever the
    // status.
    override fun invoke(): VNode {
        // Components are resolved by tag name on every call, and each result is used as the type
        // argument of a _cV node further down. Each easy-component call pairs a tag with a
        // generated class, so these tags do not depend on global registration by name.
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val _component_hx_upgrade_check = resolveEasyComponent("hx-upgrade-check", GenComponentsHxUpgradeCheckHxUpgradeCheckClass)
        val _component_hx_card = resolveEasyComponent("hx-card", GenComponentsHxCardHxCardClass)
        // The progress tag is resolved by name alone with no paired class, unlike the other four
        // components. Its percent and activeColor props are listed as dynamic so that updates
        // patch only those values.
        val _component_progress = resolveComponent("progress")
        // One l-button component type serves every button in both rows. The buttons differ only in
        // props, in the slot label object and in the callback each one runs.
        val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
        // The root Fragment uses flag 64, which in Vue patch flags marks a stable fragment whose
        // children keep their order. The root child order stays fixed in any state because rows
        // are hidden with vShow rather than removed. The outer progress panel is the exception:
        // its key is the boolean status != "check", so entering or leaving "check" swaps that node
        // instead of patching it.
        return _cE(Fragment, null, _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to `$t`(ctx, "device.upgrade"), "statusBar" to "", "onBack" to goBack), null, 8, _uA(
                "title"
            )),
            _cE("view", _uM("ref_key" to "upgradeCheckRef", "ref" to upgradeCheckRef, "class" to "aic", "style" to _nS(_uM("overflow" to "hidden", "transition" to "height 300ms"))), _uA(
                _cV(_component_hx_upgrade_check, _uM("ref_key" to "upgradeRef", "ref" to upgradeRef, "onClick" to fun() {
                    // The promise returned by getIsNeedUpgrade is neither awaited nor chained, so
                    // the click handler returns at once. Any follow-up work, such as setting
                    // isChecking, has to happen inside that call. The handler is a new lambda on
                    // each render, which is why "onClick" is listed as a dynamic prop with flag 8.
                    getIsNeedUpgrade()
                }), null, 8, _uA(
                    "onClick"
                ))
            ), 4),
            _cE("view", _uM("class" to "info-box mt10"), _uA(
                _cV(_component_hx_card, null, _uM("default" to withSlotCtx(UpgradeInfoContent(sn, model, ctx, newVersion, oldVersion)), "_" to 1)),
                _cE("text", _uM("class" to "fs14 mt5", "style" to _nS(_uM("color" to unref(currentTheme).getString("info")))), _tD(`$t`(ctx, "device.progressdesc")), 5)
            )),
            withDirectives(_cE("view", _uM("style" to _nS(_uM("padding" to "16px")), "key" to (unref(status) != "check")), _uA(
                _cE("view", null, _uA(
                    withDirectives(_cE("view", _uM("class" to "mb20"), _uA(
                        _cE("view", _uM("class" to "uni-row jcsb"), _uA(
                            _cE("text", _uM("class" to "fs14", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(unref(fileName)), 5),
                            _cE("text", _uM("class" to "fs14", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(unref(downText)), 5)
                        )),
                        _cV(_component_progress, _uM("class" to "mt5", "activeColor" to unref(currentTheme).getString("theme"), "percent" to unref(downPercent), "show-info" to true), null, 8, _uA(
                            "activeColor",
                            "percent"
                        ))
                    ), 512), _uA(
                        _uA(
                            vShow,
                            unref(isRemote) && showDownStatus.includes(unref(status))
                        )
                    )),
                    withDirectives(_cE("view", _uM("class" to "mb20"), _uA(
                        _cE("view", _uM("class" to "uni-row jcsb"), _uA(
                            _cE("text", _uM("class" to "fs14", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(unref(fileName)), 5),
                            _cE("text", _uM("class" to "fs14", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(unref(beforeText)), 5)
                        )),
                        _cV(_component_progress, _uM("class" to "mt5", "activeColor" to unref(currentTheme).getString("theme"), "percent" to unref(beforePercent), "show-info" to true), null, 8, _uA(
                            "activeColor",
                            "percent"
                        ))
                    ), 512), _uA(
                        _uA(
                            vShow,
                            showBeforeStatus.includes(unref(status))
                        )
                    )),
                    withDirectives(_cE("view", _uM("class" to "mb20"), _uA(
                        _cE("view", _uM("class" to "uni-row jcsb"), _uA(
                            _cE("text", _uM("class" to "fs14", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(unref(fileName)), 5),
                            _cE("text", _uM("class" to "fs14", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(unref(transText)), 5)
                        )),
                        _cV(_component_progress, _uM("class" to "mt5", "activeColor" to unref(currentTheme).getString("theme"), "percent" to unref(transPercent), "show-info" to true), null, 8, _uA(
                            "activeColor",
                            "percent"
                        ))
                    ), 512), _uA(
                        _uA(
                            vShow,
                            showTransStatus.includes(unref(status))
                        )
                    )),
                    withDirectives(_cE("view", _uM("key" to (unref(status) == "upgrading")), _uA(
                        _cE("view", _uM("class" to "uni-row jcc"), _uA(
                            _cE("text", _uM("class" to "fs14", "style" to _nS(_uM("color" to unref(currentTheme).getString("subtitle")))), _tD(`$t`(ctx, "device.progressUpgrading")), 5)
                        ))
                    )), _uA(
                        _uA(
                            vShow,
                            unref(status) == "upgrading"
                        )
                    ))
                ))
            ), 4), _uA(
                _uA(
                    vShow,
                    unref(status) != "check"
                )
            )), withDirectives(_cE("view", _uM("class" to "btns"), _uA(
                _cV(_component_l_button, _uM("shape" to "round", "onClick" to fun() {
                    // This first button row shows while status is in showAgainStatus or equals
                    // "upgrading", and pressing it leaves the page through goBack. The whole row
                    // is also hidden while isChecking is true or isCurrentDevice is false.
                    goBack()
                }), _uM("default" to withSlotCtx(BackButtonLabel(ctx)), "_" to 1), 8, _uA(
                    "onClick"
                ))
            ), 512), _uA(
                _uA(
                    vShow,
                    showAgainStatus.includes(unref(status)) || unref(status) == "upgrading"
                )
            )), withDirectives(_cE("view", _uM("class" to "btns"), _uA(
                withDirectives(_cV(_component_l_button, _uM("type" to "primary", "shape" to "round", "variant" to "outline", "onClick" to chooseFile), _uM("default" to withSlotCtx(LocalUpgradeLabel(ctx)), "_" to 1), 512), _uA(
                    _uA(
                        vShow,
                        unref(status) == "check"
                    )
                )),
                withDirectives(_cV(_component_l_button, _uM("shape" to "round", "class" to "mt10", "type" to "primary", "onClick" to remoteUpgrade), _uM("default" to withSlotCtx(RemoteUpgradeLabel(ctx)), "_" to 1), 512), _uA(
                    _uA(
                        vShow,
                        unref(hasRemote) && unref(status) == "check"
                    )
                )),
                withDirectives(_cV(_component_l_button, _uM("type" to "primary", "class" to "mt10", "shape" to "round", "onClick" to fun() {
                    // The retry button shares the showAgainStatus condition with the back-button
                    // row above. When status is in that array, back and retry therefore appear
                    // together, as long as the whole row is not hidden. When status is
                    // "upgrading", only back shows, unless "upgrading" is also in showAgainStatus.
                    // As with the check handler, this is a wrapping lambda rebuilt on each render.
                    againUpgrade()
                }), _uM("default" to withSlotCtx(SyncAgainLabel(ctx)), "_" to 1), 8, _uA(
                    "onClick"
                )), _uA(
                    _uA(
                        vShow,
                        showAgainStatus.includes(unref(status))
                    )
                ))
            ), 512), _uA(
                _uA(
                    vShow,
                    !unref(isChecking) && unref(isCurrentDevice)
                )
            ))
        ), 64)
    }
}
