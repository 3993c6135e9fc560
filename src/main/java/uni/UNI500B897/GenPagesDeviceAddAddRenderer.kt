/*
 * Builds the device add page's view tree each time it is invoked, from reactive refs and callbacks
 * handed in by the page. The scan button, pull-to-refresh and device rows only call back into the
 * page through currentScanBle, refresherrefresh and connectBle. The refs are read with unref, so
 * each render shows their current values, and refresh is the only value written back here. The
 * empty state depends on bleList, while the two headed lists come from oldBleList and newBleList.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * Render function for the device add page: a scan button, a hint line, and a pull-to-refresh list
 * split into added and not-added devices.
 */
class GenPagesDeviceAddAddRenderer : Function0<Any?> {
    /**
     * Bound to the hx-scan-ble instance through ref_key, so the page can call that component's
     * exposed startScan and stopScan.
     */
    private var scanRef: Ref<VueComponent?>;
    /**
     * Runs when the scan button is tapped; the button itself only emits click.
     */
    private var currentScanBle: () -> Unit;
    private var ctx: GenPagesDeviceAddAdd;
    /**
     * Holds the two-way state of the pull-refresh component; it is the only ref this renderer
     * writes to.
     */
    private var refresh: Ref<Boolean>;
    /**
     * Passed to pull-refresh as its loading prop; nothing here changes it.
     */
    private var scanning: Ref<Boolean>;
    private var refresherrefresh: () -> Unit;
    /**
     * Devices shown under the msg.added heading, each with an active flag.
     */
    private var oldBleList: ComputedRef<UTSArray<UTSJSONObject>>;
    /**
     * Devices shown under the msg.notadd heading, without an active flag.
     */
    private var newBleList: ComputedRef<UTSArray<UTSJSONObject>>;
    /**
     * Used only for the empty state: hx-empty is visible while bleList has length 0, whatever
     * oldBleList and newBleList hold.
     */
    private var bleList: ComputedRef<UTSArray<UTSJSONObject>>;
    /**
     * Address compared against each added device to set its active flag.
     */
    private var currentAddress: ComputedRef<String>;
    /**
     * Called with the tapped row's device object from either list.
     */
    private var connectBle: (device: UTSJSONObject) -> UTSPromise<Unit>;
    /**
     * Every dependency comes through the constructor, and the renderer keeps no state of its own
     * beyond these references.
     */
    constructor(scanRef: Ref<VueComponent?>, currentScanBle: () -> Unit, ctx: GenPagesDeviceAddAdd, refresh: Ref<Boolean>, scanning: Ref<Boolean>, refresherrefresh: () -> Unit, oldBleList: ComputedRef<UTSArray<UTSJSONObject>>, newBleList: ComputedRef<UTSArray<UTSJSONObject>>, bleList: ComputedRef<UTSArray<UTSJSONObject>>, currentAddress: ComputedRef<String>, connectBle: (device: UTSJSONObject) -> UTSPromise<Unit>) : super() {
        // These are plain assignments of refs shared with the page, so values the page sets appear
        // on the next render.
        this.scanRef = scanRef;
        this.currentScanBle = currentScanBle;
        this.ctx = ctx;
        this.refresh = refresh;
        this.scanning = scanning;
        this.refresherrefresh = refresherrefresh;
        this.oldBleList = oldBleList;
        this.newBleList = newBleList;
        this.bleList = bleList;
        this.currentAddress = currentAddress;
        this.connectBle = connectBle;
    }
    /**
     * Each call resolves the six child components by name and rebuilds the whole tree from the
     * current values of the refs.
     */
    override operator fun invoke(): Any? {
        val _component_hx_scan_ble = resolveEasyComponent("hx-scan-ble", GenComponentsHxScanBleHxScanBleClass);
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass);
        val _component_uni_loading = resolveEasyComponent("uni-loading", GenUniModulesUniLoadingComponentsUniLoadingUniLoadingClass);
        val _component_hx_ble_item = resolveEasyComponent("hx-ble-item", GenComponentsHxBleItemHxBleItemClass);
        val _component_hx_empty = resolveEasyComponent("hx-empty", GenComponentsHxEmptyHxEmptyClass);
        val _component_l_pull_refresh = resolveEasyComponent("l-pull-refresh", GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefreshClass);
        // The layout is the scan button, then the translated scan.open-ble hint in the theme's
        // info colour, then the refresh list in the body below.
        return _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
            _cE("view", _uM("class" to "aic mt10"), _uA(
                _cV(_component_hx_scan_ble, _uM("ref_key" to "scanRef", "ref" to scanRef, "onClick" to currentScanBle), null, 512 /* NEED_PATCH */)
            )),
            _cE("view", _uM("class" to "plr16 aic"), _uA(
                _cE("text", _uM("class" to "fs14", "style" to _nS(_uM("color" to unref(currentTheme).getString("info")))), _tD(this.ctx.`$t`("scan.open-ble")), 5 /* TEXT, STYLE */)
            )),
            _cE("view", _uM("class" to "f1 ble-body mt10"), _uA(
                _cV(_component_l_pull_refresh, _uM("class" to "f1", "modelValue" to unref(this.refresh), "onUpdate:modelValue" to fun(`$event`: Boolean){
                    // Two-way binding: the pull-refresh component writes its refreshing state back
                    // into refresh through onUpdate:modelValue.
                    this.refresh.value = `$event`;
                }
                , "disabled-click" to false, "loading" to unref(this.scanning), "onRefresh" to this.refresherrefresh), _uM("refresher" to withScopedSlotCtx(fun(slotProps: Any?): UTSArray<Any> {
                    // The refresher slot shows a compose icon in the info colour and a loading
                    // indicator with the translated msg.loading placeholder; the slot props are
                    // not used.
                    return _uA(
                        _cV(_component_uni_icons, _uM("type" to "compose", "size" to "16", "color" to unref(currentTheme).getString("info")), null, 8 /* PROPS */, _uA(
                            "color"
                        )),
                        _cV(_component_uni_loading, _uM("placeholder" to this.ctx.`$t`("msg.loading")), null, 8 /* PROPS */, _uA(
                            "placeholder"
                        ))
                    )
                }
                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The scroll view always shows both headings, msg.added and msg.notadd, even
                    // when their lists are empty.
                    return _uA(
                        _cE("scroll-view", _uM("class" to "f1"), _uA(
                            _cE("text", _uM("style" to _nS(_uM("margin-bottom" to "5px"))), _tD(this.ctx.`$t`("msg.added")), 5 /* TEXT, STYLE */),
                            _cE(Fragment, null, RenderHelpers.renderList(unref(this.oldBleList), fun(item, __key, __index, _cached): Any {
                                // Items are keyed by address, so two entries with the same address
                                // collide in the keyed fragment. Only this list gets an active
                                // flag, which is true when the item's address equals
                                // currentAddress.
                                return _cV(_component_hx_ble_item, _uM("key" to item["address"], "detail" to item, "active" to (item["address"] == unref(this.currentAddress)), "onClick" to fun(){
                                    // The promise from connectBle is not awaited, so its result is
                                    // dropped here.
                                    this.connectBle(item);
                                }
                                ), null, 8 /* PROPS */, _uA(
                                    "detail",
                                    "active",
                                    "onClick"
                                ));
                            }
                            ), 128 /* KEYED_FRAGMENT */),
                            _cE("text", _uM("class" to "mt5", "style" to _nS(_uM("margin-bottom" to "5px"))), _tD(this.ctx.`$t`("msg.notadd")), 5 /* TEXT, STYLE */),
                            _cE(Fragment, null, RenderHelpers.renderList(unref(this.newBleList), fun(item, __key, __index, _cached): Any {
                                // Keyed by address like the added list, but with no active flag.
                                return _cV(_component_hx_ble_item, _uM("key" to item["address"], "detail" to item, "onClick" to fun(){
                                    // Tapping a not-added device takes the same unawaited
                                    // connectBle path as tapping an added one.
                                    this.connectBle(item);
                                }
                                ), null, 8 /* PROPS */, _uA(
                                    "detail",
                                    "onClick"
                                ));
                            }
                            ), 128 /* KEYED_FRAGMENT */),
                            withDirectives(_cV(_component_hx_empty, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Replaces hx-empty's own msg.nodata fallback with
                                // msg.scan-nodevice. The vShow below keeps the component mounted
                                // and only toggles whether it is displayed.
                                return _uA(
                                    _tD(this.ctx.`$t`("msg.scan-nodevice"))
                                )
                            }
                            ), "_" to 1 /* STABLE */), 512 /* NEED_PATCH */), _uA(
                                _uA(
                                    vShow,
                                    numberEquals(unref(this.bleList).length, 0)
                                )
                            ))
                        ))
                    )
                }
                ), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                    "modelValue",
                    "loading"
                ))
            ))
        ), 4 /* STYLE */);
    }
}
