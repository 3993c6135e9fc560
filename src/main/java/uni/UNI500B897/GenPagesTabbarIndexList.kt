/*
 * Shows one tab's list of devices for a model, loaded a page at a time, with pull-to-refresh and
 * load-more on scroll. The parent passes `current`, `index` and `model`, and the tab only fetches
 * while `current` equals its own `index`. `setup` keeps the paging state in `query`, gathers the
 * rows in `deviceList`, and derives the footer state from `loading` and `isMore`. Mounting the
 * tab, a change of `current` and a pull-down all reset to page 1 and reload, while scrolling to
 * the bottom appends the next page. `getList` is exposed so the parent can also trigger a reload.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesTabbarIndexList : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    /**
     * Each prop accessor reads and writes the same `$props` map by key, and the getter casts
     * without a null check, so a missing or wrongly typed value fails with an exception rather
     * than returning a default.
     */
    private val currentDelegate: Map<String, Any?> = `$props`
    open var current: Number
        get() {
            return (this.currentDelegate["current"] as Number)
        }
        set(value) {
            this.currentDelegate["current"] = value
        }
    private val indexDelegate: Map<String, Any?> = `$props`
    open var index: Number
        get() {
            return (this.indexDelegate["index"] as Number)
        }
        set(value) {
            this.indexDelegate["index"] = value
        }
    private val modelDelegate: Map<String, Any?> = `$props`
    open var model: String
        get() {
            return (this.modelDelegate["model"] as String)
        }
        set(value) {
            this.modelDelegate["model"] = value
        }
    /**
     * Resolves through `$exposed`, so it only works after `setup` has run `expose`; it is the same
     * function that `setup` builds.
     */
    open var getList: (isClear: Boolean) -> UTSPromise<Unit>
        get() {
            return unref(this.`$exposed`["getList"]) as (isClear: Boolean) -> UTSPromise<Unit>
        }
        set(value) {
            setRefValue(this.`$exposed`, "getList", value)
        }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * All three props are required, which the non-null casts in the accessors rely on.
         */
        var props = _nP(_uM(
            "current" to _uM(
                "type" to "Number",
                "required" to true
            ),
            "index" to _uM(
                "type" to "Number",
                "required" to true
            ),
            "model" to _uM(
                "type" to "String",
                "required" to true
            )
        ))
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once, on first access, from the single `styles0` sheet.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "device-list" to _pS(_uM(
                        "paddingTop" to 10,
                        "paddingRight" to 16,
                        "paddingBottom" to 10,
                        "paddingLeft" to 16
                    ))
                )
            }
        var setup: (props: GenPagesTabbarIndexList, ctx: SetupContext) -> Any = fun(props: GenPagesTabbarIndexList, ctx: SetupContext): Any {
            val expose = ctx.expose
            val `$instance` = getCurrentInstance()!!
            val _ctx = `$instance`.proxy as GenPagesTabbarIndexList
            val _cache = `$instance`.renderCache
            val show = ref(true)
            val pullLoading = ref(false)
            // Bound two-way to the pull-refresh component's `top` prop, and set back to 0 whenever
            // the list reloads from page 1.
            val stop = ref<Number>(0)
            val loading = ref(false)
            val isMore = ref(false)
            val deviceList = ref<UTSArray<UTSJSONObject>>(UTSArray())
            val proxy = getCurrentInstance()!!.proxy
            // Holds the paging state across calls and is read and written by key through
            // `get`/`set`, so the keys used here must match the declared fields.
            val query = object: UTSJSONObject() {
                var page: Number = 1
                var pageSize: Number = 20
            }
            val currentMac = computed<String?>(fun(): String? {
                return bleStatusStore.connectBleAddress
            }
            )
            // Loading wins over more: while a page is in flight the footer shows "loading" even if
            // the last response set `isMore`.
            val moreStatus = computed<String>(fun(): String {
                if (loading.value) {
                    return "loading"
                }
                if (isMore.value) {
                    return "more"
                }
                return "nomore"
            }
            )
            // `isClear` true means replace the list and show the pull spinner, while false means
            // append and show the footer spinner. The caller sets `query.page` beforehand.
            val getList = fun(isClear: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Inactive tabs do nothing, so calls from the watcher or from mounting only
                    // fetch for the visible tab.
                    if (numberEquals(props.current, props.index)) {
                        if (isClear) {
                            pullLoading.value = true
                        } else {
                            loading.value = true
                        }
                        setDeviceListRefresh(false)
                        // The fetch is delayed 300 ms and then uses the current model and the page
                        // values read from `query` at that moment.
                        sleep(300).then(fun(): UTSPromise<UTSJSONObject> {
                            return HXDevice.list(HXDeviceSearch(props.model), query.get("page") as Number, query.get("pageSize") as Number)
                        }
                        ).then(fun(res_: UTSJSONObject){
                            var listData = UTSArray<UTSJSONObject>()
                            val rows = res_.resolveKeyPath("rows")
                            // Only an array whose elements are all JSON objects is used. A
                            // non-array `rows`, or an array holding any other element, leaves
                            // `listData` empty, so the list is kept (or cleared) with nothing
                            // added.
                            when (rows) {
                                is UTSArray<*> -> {
                                    if (rows.find(fun(it: Any?): Boolean {
                                        return it !is UTSJSONObject
                                    }
                                    ) == null) {
                                        listData = rows as UTSArray<UTSJSONObject>
                                    } else {
                                        if (rows.find(fun(it: Any?): Boolean {
                                            return it !is UTSJSONObject
                                        }
                                        ) == null) {
                                            val json = JSON.stringify(rows)
                                            json?.let() {
                                                JSON.parse<UTSArray<UTSJSONObject>>(json)?.let() {
                                                    listData = it
                                                }
                                            }
                                        }
                                    }
                                }
                                else -> {}
                            }
                            // Example: with 20 rows shown and page 2 returning 20, an append
                            // leaves 40 rows. With `isClear` the 20 are dropped first, leaving
                            // only the new rows.
                            if (isClear) {
                                deviceList.value = UTSArray()
                            }
                            deviceList.value = deviceList.value.concat<UTSJSONObject>(listData)
                            // A response without `isMore` counts as no more data, which stops
                            // `scrolltolower` from asking for further pages.
                            isMore.value = res_.getBoolean("isMore", false)
                        }
                        ).finally(fun(){
                            loading.value = false
                            pullLoading.value = false
                        }
                        )
                    }
                }
                )
            }
            // Resets to page 1 before the clearing load, so the scroll position reported back
            // through `stop` starts again at 0.
            val onRefresh = fun() {
                if (numberEquals(props.current, props.index)) {
                    stop.value = 0
                    query.set("page", 1)
                    getList(true)
                }
            }
            val scrolltolower = fun() {
                // The page number rises only while the last response said more data exists and no
                // page is loading. Without that, scrolling past the last page would keep asking for
                // empty pages, and a second scroll would ask for the next page before this one came.
                if (isMore.value && !loading.value) {
                    query.set("page", (query.get("page") as Number) + 1)
                    getList(false)
                }
            }
            // A device without a Bluetooth MAC shows a translated toast instead of navigating,
            // since the detail URL needs the `mac` query value.
            val goDetail = fun(mac: String?){
                if (mac == null) {
                    hxToast(proxy!!.`$t`("msg.mac-null"))
                } else {
                    navigateTo(NavigateToOptions(url = "/pages/device/detail/detail?mac=${mac}"))
                }
            }
            // Runs when the selected tab changes. Every tab resets its page, but `getList` only
            // loads for the tab whose `index` now matches.
            watch(fun(): Number {
                return props.current
            }
            , fun(){
                query.set("page", 1)
                stop.value = 0
                getList(true)
            }
            )
            // Every instance calls this on mount, and only the tab matching `current` at that time
            // actually loads.
            onMounted(fun(){
                getList(true)
            }
            )
            // Lets the parent call the same `getList` through a component ref.
            expose(_uM(
                "getList" to getList
            ))
            return fun(): Any? {
                val _component_hx_device_item = resolveEasyComponent("hx-device-item", GenComponentsHxDeviceItemHxDeviceItemClass)
                val _component_hx_more = resolveEasyComponent("hx-more", GenComponentsHxMoreHxMoreClass)
                val _component_hx_empty = resolveEasyComponent("hx-empty", GenComponentsHxEmptyHxEmptyClass)
                val _component_hx_pull_refresh = resolveEasyComponent("hx-pull-refresh", GenComponentsHxPullRefreshHxPullRefreshClass)
                // `onUpdate:top` writes the child's reported value back into `stop`, and `onMore`
                // feeds the bottom-reached event into `scrolltolower`.
                return _cV(_component_hx_pull_refresh, _uM("loading" to unref(pullLoading), "top" to unref(stop), "onUpdate:top" to fun(`$event`: Number){
                    trySetRefValue(stop, `$event`)
                }
                , "onOnRefresh" to onRefresh, "onMore" to scrolltolower), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "device-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(deviceList), fun(device, key, index, _cached): Any {
                                // Rows are keyed by `sn`, and a row counts as connected when its
                                // `bluetooth_mac` equals the store's connected address, so a null
                                // address marks no row.
                                return _cV(_component_hx_device_item, _uM("key" to device.get("sn"), "detail" to device, "is-connect" to (device.get("bluetooth_mac") == unref(currentMac)), "onClick" to fun(){
                                    goDetail(device.getString("bluetooth_mac"))
                                }
                                ), null, 8, _uA(
                                    "detail",
                                    "is-connect",
                                    "onClick"
                                ))
                            }
                            ), 128),
                            withDirectives(_cV(_component_hx_more, _uM("more" to unref(moreStatus)), null, 8, _uA(
                                "more"
                            )), _uA(
                                _uA(
                                    vShow,
                                    unref(deviceList).length > 0
                                )
                            )),
                            withDirectives(_cV(_component_hx_empty, null, null, 512), _uA(
                                _uA(
                                    vShow,
                                    numberEquals(unref(deviceList).length, 0)
                                )
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "loading",
                    "top"
                ))
            }
            ;
        };
    }
}
