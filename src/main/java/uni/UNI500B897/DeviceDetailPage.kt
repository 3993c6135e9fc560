/*
 * Renders the device detail page as a fragment holding a navigation bar and an area with a
 * pull-to-refresh component that hosts the detail body. On every render it resolves the
 * components, builds a new DeviceDetailBody from the page's handlers and ctx, and passes it as the
 * refresh component's default slot. The pull-to-refresh is keyed by model, so a change of model
 * replaces it together with its slot content.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSPromise
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.unref

/**
 * Render function of the device detail page: navigation bar plus a pull-to-refresh area
 * whose default slot is rendered by [DeviceDetailBody].
 */
internal class DeviceDetailPage (detail: GenPagesDeviceDetailDetail
, back: () -> Unit
, refresherRefresh: () -> UTSPromise<Any?>
, ctx: ComponentInternalInstance
, goRecord: () -> Unit
, setDeviceTime: () -> Unit
, checkBleIsOpen: () -> UTSPromise<Unit>, ): () -> Any {
    /**
     * Constructor values are kept as fields so each call of invoke can hand them to the navigation
     * bar, the refresh area and the body it creates.
     */
    val detail = detail
    val back = back
    val refresherRefresh = refresherRefresh
    val ctx = ctx
    val goRecord = goRecord
    val setDeviceTime = setDeviceTime
    val checkBleIsOpen = checkBleIsOpen
    /**
     * Components are resolved on every call and shared with DeviceDetailBody, which receives the
     * icon, card, skeleton and button components as arguments.
     */
    override fun invoke(): Any {
        val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
        val _component_uni_navbar = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val _component_hx_detail_skeleton = resolveEasyComponent("hx-detail-skeleton", GenComponentsHxDetailSkeletonHxDetailSkeletonClass)
        val _component_hx_card = resolveEasyComponent("hx-card", GenComponentsHxCardHxCardClass)
        val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
        val _component_hx_pull_refresh = resolveEasyComponent("hx-pull-refresh", GenComponentsHxPullRefreshHxPullRefreshClass)
        // Patch flag 64 marks the fragment's children as a stable sequence. On the refresh
        // component, flag 8 with "loading" marks the pullLoading value as its dynamic prop, while
        // onOnRefresh passes the refresh event to refresherRefresh.
        return _cE(Fragment, null, _uA(
            _cV(_component_uni_navbar, _uM("title" to detail.`$t`("page.info"), "statusBar" to "", "onBack" to back), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                // Right slot of the navigation bar: an icon that syncs the device info, then the
                // delete icon that removes the device.
                return _uA(
                    _cE("view", _uM("class" to "aic mr16"), _uA(
                        _cV(_component_l_icon, _uM("color" to "#333333", "size" to 52, "name" to "add", "onClick" to SyncClick(ctx)), null, 8, _uA(
                            "onClick"
                        ))
                    )),
                    DeleteIconSlot(_component_l_icon, ctx)()
                )
            }
            ), "_" to 1), 8, _uA(
                "title"
            )),
            _cE("view", _uM("class" to "f1"), _uA(
                _cV(_component_hx_pull_refresh, _uM("loading" to unref(pullLoading), "onOnRefresh" to refresherRefresh, "key" to unref(model)), _uM("default" to withSlotCtx(DeviceDetailBody(_component_hx_detail_skeleton, _component_hx_card, detail, goRecord, setDeviceTime, _component_l_icon, _component_l_button, checkBleIsOpen, ctx)), "_" to 1), 8, _uA(
                    "loading"
                ))
            ))
        ), 64)
    }
    
}
