/*
 * Renders the home tab page: a themed top bar with search and language navigation icons, above a
 * swipeable tab strip with one panel per device type. The device types shown are the shared
 * options narrowed by appState.deviceTypeList, plus the "all" entry. Each panel hosts a list
 * component, and all their instances are collected into listRef; tabValue picks the one that
 * receives reload calls. Startup work in initPage runs only after the privacy agreement is
 * accepted. A watcher on appState.deviceListIsRefresh reloads the visible list whenever that flag
 * turns true.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$once` as uni__once
import io.dcloud.uniapp.extapi.getNetworkType as uni_getNetworkType
import io.dcloud.uniapp.extapi.getSystemInfo as uni_getSystemInfo
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesTabbarIndexIndex(__ins: ComponentInternalInstance): VueComponent(__ins) {
    companion object {
        @Suppress("UNINITIALIZED_VARIABLE")
        var setup: (__props: GenPagesTabbarIndexIndex) -> Any = fun(__props: GenPagesTabbarIndexIndex): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabbarIndexIndex
            val _cache = __ins.renderCache
            // Index of the selected tab, bound two-way to the tabs control and used to pick the
            // matching list instance from listRef.
            val tabValue = ref(0)
            val ins = getCurrentInstance()
            // Recomputed when appState.deviceTypeList changes. For example, options with values
            // all, a and b and a list containing only "b" give the entries all and b.
            val deviceTypeOption = computed<UTSArray<DeviceTypeOption>>(fun(): UTSArray<DeviceTypeOption> {
                return deviceTypeOptions.filter(fun(item: DeviceTypeOption): Boolean {
                    return appState.deviceTypeList.includes(item.value as String) || item.value == "all";
                }
                )
            }
            )
            // 获取系统信息并申请定位与存储权限
            val applyPermission = fun() {
                // The system info result is only logged; nothing below depends on it.
                uni_getSystemInfo(GetSystemInfoOptions(success = fun(result){
                    console.log(result);
                }
                ))
                // Both result callbacks ignore their arguments, so the page carries on whether or
                // not the permissions are granted.
                UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, _uA(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ), fun(_: Boolean, p: UTSArray<String>){}, fun(_: Boolean, p: UTSArray<String>){})
            }
            // Filled by the ref_for binding in the template with one list component instance per
            // rendered tab panel; it stays null until the panels have mounted.
            val listRef = ref(null as UTSArray<VueComponent>?)
            val getNetworkType = fun() {
                uni_getNetworkType(GetNetworkTypeOptions(success = fun(res) {
                    // Any network type other than "none", such as wifi or 4g, triggers the upgrade
                    // check; an offline device skips it.
                    if (res.networkType != "none")
                        checkUpgrade()
                }
                ))
            }
            val app = getApp()
            val initPage = fun() {
                // 需要刷新时，重新加载当前标签页的设备列表
                if ((appState.deviceListIsRefresh) && listRef.value != null) {
                    // Matches by position in the ref array, so with tabValue 1 the second
                    // collected instance reloads; getList receives true.
                    val ins = listRef.value!!.find(fun(_: VueComponent, index: Number): Boolean {
                        return numberEquals(tabValue.value, index)
                    }
                    )
                    ins?.`$callMethod`("getList", true)
                }
                // These calls run after the optional reload, in this order: the device type list,
                // then the permission request, then the network check that can start the upgrade
                // check.
                getDeviceTypeList()
                applyPermission()
                getNetworkType()
            }
            // 监听设备数据更新
            watch(fun(): Boolean {
                // Only a change to this flag fires the watcher; staying true produces no second
                // reload until it goes false and back to true.
                return appState.deviceListIsRefresh
            }
            , fun(value: Boolean){
                if (value) {
                    // Unlike initPage, this path dereferences listRef without checking it, so it
                    // relies on the panels having mounted before the flag turns true.
                    val ins = listRef.value!!.find(fun(_: VueComponent, index: Number): Boolean {
                        return numberEquals(tabValue.value, index)
                    }
                    )
                    ins?.`$callMethod`("getList", true)
                }
            }
            )
            onMounted(fun(){
                // Nothing here runs until the privacy agreement is accepted. Without it, the
                // privacy modal opens and a one-time listener waits for its answer; a refusal
                // leaves the page uninitialised.
                if (isAgreePrivacy.value) {
                    // Waiting for nextTick lets the first render finish, so listRef can already
                    // hold the panel instances when initPage reads it.
                    nextTick(fun() {
                        initPage()
                    }
                    )
                } else {
                    openDialogPage(OpenDialogPageOptions(url = "/pages/tabbar/about/privacyModal/privacyModal"))
                    // The listener is registered with once, so only the first privacy answer is
                    // handled; a true answer defers initPage to the next tick in the same way as
                    // the accepted path.
                    uni__once(DeviceCMD.privacyEvent, fun(isAgree: Boolean){
                        if (isAgree)
                            nextTick(fun() {
                                initPage()
                            }
                            )
                    }
                    )
                }
            }
            )
            // The render function re-runs when reactive sources it reads change, such as tabValue,
            // deviceTypeOption or currentTheme.
            return fun(): Any? {
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_navigator = resolveComponent("navigator")
                val _component_l_tab_panel = resolveEasyComponent("l-tab-panel", GenUniModulesLimeTabsComponentsLTabPanelLTabPanelClass)
                val _component_l_tabs = resolveEasyComponent("l-tabs", GenUniModulesLimeTabsComponentsLTabsLTabsClass)
                // The nav bar background and the tab colours fall back to defaultThemeColor when
                // the theme map has no "theme" entry, and titles and icons fall back to white.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "home-nav", "style" to _nS(_uM("backgroundColor" to unref(currentTheme).getString("theme", unref(defaultThemeColor))))), _uA(
                        _cE("view", _uM("class" to "uni-status-bar")),
                        _cE("view", _uM("class" to "uni-row home-title aic"), _uA(
                            _cE("text", _uM("style" to _nS(_uA(
                                _uM("font-size" to "22px"),
                                _uM("color" to unref(currentTheme).getString("pageTitle", "#fff"))
                            ))), _tD(_ctx.`$t`("page.home")), 5 /* TEXT, STYLE */),
                            _cE("view", _uM("class" to "uni-row"), _uA(
                                _cV(_component_navigator, _uM("url" to "/pages/device/search/search", "style" to _nS(_uM("padding" to "3px 6px"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_l_icon, _uM("name" to "search", "color" to unref(currentTheme).getString("pageTitle", "#fff"), "size" to "20px"), null, 8 /* PROPS */, _uA("color"))
                                    )
                                }
                                ), "_" to 1), 8 /* PROPS */, _uA("style")),
                                _cV(_component_navigator, _uM("url" to "/pages/language/language", "class" to "ml10", "style" to _nS(_uM("padding" to "3px 6px"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_l_icon, _uM("name" to "internet", "color" to unref(currentTheme).getString("pageTitle", "#fff"), "size" to "20px"), null, 8 /* PROPS */, _uA("color"))
                                    )
                                }
                                ), "_" to 1), 8 /* PROPS */, _uA("style"))
                            ))
                        ))
                    ), 4 /* STYLE */),
                    _cE("view", _uM("class" to "f1"), _uA(
                        _cV(_component_l_tabs, _uM("modelValue" to unref(tabValue), "onUpdate:modelValue" to fun(`$event`: Number){
                            // Writes the tab chosen by a tap or swipe back into tabValue, which
                            // drives both the list lookups and the list keys below.
                            trySetRefValue(tabValue, `$event`)
                        }, "key" to unref(deviceTypeOption).length, "class" to "f1", "space-evenly" to false, "animated" to true, "swipeable" to true, "bg-color" to "#fff", "active-color" to unref(currentTheme).getString("theme", unref(defaultThemeColor)), "line-color" to unref(currentTheme).getString("theme", unref(defaultThemeColor)), "line-height" to "5px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(deviceTypeOption), fun(item: DeviceTypeOption, index: Number, __index: Number, _cached: Any?): Any {
                                    return _cV(_component_l_tab_panel, _uM("class" to "f1", "key" to item.value, "value" to index, "label" to _ctx.`$t`(item.label)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Each list is keyed by tabValue, so switching tabs
                                        // changes every list's key and remounts all of them; model
                                        // passes the device type value the list should show.
                                        return _uA(
                                            _cV(unref(GenPagesTabbarIndexListClass), _uM("index" to index, "current" to unref(tabValue), "key" to unref(tabValue), "model" to item.value, "ref_for" to true, "ref_key" to "listRef", "ref" to listRef), null, 8 /* PROPS */, _uA("index", "current", "model"))
                                        )
                                    }
                                    ), "_" to 2 /* DYNAMIC */), 1032 /* PROPS, DYNAMIC_SLOTS */, _uA("value", "label"))
                                }
                                ), 128 /* KEYED_FRAGMENT */)
                            )
                        }
                        ), "_" to 1), 8 /* PROPS */, _uA("modelValue", "active-color", "line-color"))
                    ))
                ), 64 /* STABLE_FRAGMENT */)
            }
        }
        /**
         * Built lazily on first access by normalising styles0, and then reused for every later
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Numeric sizes have no unit, such as the 40 height and the 16 horizontal padding
                // of the title row; the safe-area bottom margin is given as a CSS variable string.
                return _uM("home-nav" to _pS(_uM("paddingBottom" to 4)), "home-title" to _pS(_uM("paddingTop" to 10, "paddingLeft" to 16, "paddingRight" to 16, "height" to 40, "justifyContent" to "space-between")), "version-box" to _pS(_uM("marginBottom" to "var(--uni-safe-area-inset-bottom)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props are declared, so the page takes all of its data from shared state such as
         * appState and currentTheme rather than from a parent.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        /**
         * The child components are resolved inside the render function instead of being registered
         * here.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
