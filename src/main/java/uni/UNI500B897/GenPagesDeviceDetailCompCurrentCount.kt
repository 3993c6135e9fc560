/*
 * Renders a card showing a device's enter and leave counts, and keeps them refreshed by polling
 * while the shared flag isGetCount is true. Setup derives labels, colours and layout from the
 * count_direction setting, the current theme and isInOut. A watcher, a mount hook and an unmount
 * hook share one interval handle held in the closure variable timer. initCount calls handleCount,
 * pauses 50 ms, then replaces any running interval with one that calls getCount every second. The
 * render function fills the card's title, btns and default slots: a two-column row for two-way
 * counting, or a single row for one-way and total modes.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

/**
 * Component shell: all per-instance behaviour lives in the companion's setup closure, and the
 * static fields below supply styles and component options.
 */
open class GenPagesDeviceDetailCompCurrentCount : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesDeviceDetailCompCurrentCount) -> Any? = fun(__props): Any? {
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenPagesDeviceDetailCompCurrentCount
            val _cache = _instance.renderCache
            val ctx = getCurrentInstance()
            // Falls back to "twoWay" when the config has no count_direction, and any value outside
            // the one-way list below is laid out as two-way.
            val direction = computed<String>(fun(): String {
                return deviceConfig.value.getString("count_direction", "twoWay")
            }
            )
            // For example "onlyOut" gives true, while "twoWay" or an unknown value gives false and
            // selects the two-column row.
            val isOneWay = computed<Boolean>(fun(): Boolean {
                return _uA(
                    "onlyIn",
                    "onlyOut",
                    "total"
                )
                    .includes(direction.value)
            }
            )
            // "total" is also in the one-way list, so isTotal true always implies isOneWay true,
            // and the single row handles total mode.
            val isTotal = computed<Boolean>(fun(): Boolean {
                return direction.value == "total"
            }
            )
            // The title text is empty unless clearLoading is exactly "clearing", so the title slot
            // shows nothing at other times.
            val clearText = computed<String>(fun(): String {
                if (clearLoading.value == "clearing") {
                    return `$t`(ctx!!.proxy!!, "msg.clearing")
                }
                return ""
            }
            )
            // Passes the possibly null ctx straight to clearTodayRecord; only the button in the
            // btns slot calls it.
            fun clearToday() {
                clearTodayRecord(ctx)
            }
            // The current device uses the theme colour, falling back to defaultThemeColor; other
            // devices use the subtitle colour, falling back to #555555.
            val color = computed<String>(fun(): String {
                if (isCurrentDevice.value) {
                    return currentTheme.value.getString("theme", defaultThemeColor)
                }
                return currentTheme.value.getString("subtitle", "#555555")
            }
            )
            // With isInOut the labels read in/out, otherwise left/right; leaveText mirrors this
            // for the second count.
            val enterText = computed<String>(fun(): String {
                if (isInOut.value) {
                    return `$t`(ctx!!.proxy!!, "device.record.in")
                }
                return `$t`(ctx!!.proxy!!, "device.record.left")
            }
            )
            val leaveText = computed<String>(fun(): String {
                if (isInOut.value) {
                    return `$t`(ctx!!.proxy!!, "device.record.out")
                }
                return `$t`(ctx!!.proxy!!, "device.record.right")
            }
            )
            // 0 means no interval has been started yet, which is why each clearInterval call is
            // guarded by numberEquals(timer, 0).
            var timer: Number = 0
            // initCount resumes after an await, so this flag lets it see that the card went away
            // during the pause.
            var unmounted = false
            // Polling period in milliseconds passed to setInterval.
            val timeoutNum: Number = 1000
            // Runs handleCount once, then polls getCount every timeoutNum ms
            val initCount = fun(): UTSPromise<Unit> {
                // Callers never await the returned promise; the watch and mount hooks fire it and
                // move on.
                return wrapUTSPromise(suspend {
                    handleCount()
                    await(sleep(50))
                    // Clearing after the pause means two overlapping calls, such as mount and
                    // watch firing together, end with one interval: the later call clears the one
                    // the earlier call just started.
                    if (!numberEquals(timer, 0)) {
                        clearInterval(timer)
                    }
                    // No interval starts if polling was stopped or the card unmounted during the
                    // pause.
                    if (isGetCount.value && !unmounted) {
                        timer = setInterval(fun(){
                            getCount()
                        }, timeoutNum)
                    }
                })
            }
            // Any change to isGetCount stops the running interval; polling restarts only when the
            // new value is true, so turning it false just stops it.
            watch(isGetCount, fun(){
                if (!numberEquals(timer, 0)) {
                    clearInterval(timer)
                }
                if (isGetCount.value) {
                    initCount()
                }
            })
            // A card mounted after the sync (a new device's first sync remounts it) starts polling here.
            onMounted(fun(){
                if (isGetCount.value) {
                    initCount()
                }
            })
            // unmounted is set before clearing, so an initCount still paused in sleep will not
            // start a new interval afterwards.
            onUnmounted(fun(){
                unmounted = true
                if (!numberEquals(timer, 0)) {
                    clearInterval(timer)
                }
                setHandle(false)
                // Unregisters listeners for the current-count event; null names no single handler.
                `$off`(DeviceCMD.currentCountEvent, null)
            }
            )
            return fun(): Any? {
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_hx_card = resolveEasyComponent("hx-card", GenComponentsHxCardHxCardClass)
                // Keying the card by isCurrentDevice as a string makes the renderer rebuild the
                // card whenever that flag flips, instead of patching it.
                return _cV(_component_hx_card, _uM("class" to "mt10", "key" to isCurrentDevice.value.toString()), _uM("title" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("text", _uM("class" to "fs18", "key" to clearText.value, "style" to _nS(_uM("color" to currentTheme.value.getString("title", "#333")))), _tD(clearText.value), 5)
                    )
                }
                ), "btns" to withSlotCtx(fun(): UTSArray<Any> {
                    // vShow hides the clear button for non-current devices but keeps the node, so
                    // toggling is cheap and no click handler is removed.
                    return _uA(
                        withDirectives(_cE("view", _uM("class" to "aic jcc", "style" to _nS(_uM("padding" to "2px 0 2px 16px")), "onClick" to fun(){
                            clearToday()
                        }
                        ), _uA(
                            _cV(_component_l_icon, _uM("name" to "clear", "color" to currentTheme.value.getString("theme"), "size" to "18px"), null, 8, _uA(
                                "color"
                            ))
                        ), 12, _uA(
                            "onClick"
                        )), _uA(
                            _uA(
                                vShow,
                                isCurrentDevice.value
                            )
                        ))
                    )
                }
                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The sleep overlay appears only for the current device when isWorking is
                    // false; the sleep-box style stretches it over the whole card.
                    return _uA(
                        withDirectives(_cE("view", _uM("class" to "sleep-box aic jcc", "key" to isWorking.value), _uA(
                            _cE("text", _uM("class" to "fs18"), _tD(`$t`(_ctx, "device.work-sleep")), 1)
                        )), _uA(
                            _uA(
                                vShow,
                                isCurrentDevice.value && !isWorking.value
                            )
                        )),
                        withDirectives(_cE("view", _uM("class" to "uni-row jcsa", "key" to !isOneWay.value), _uA(
                            _cE("view", _uM("class" to "aie"), _uA(
                                _cE("text", _uM("class" to "fs18", "style" to _nS(_uA(
                                    _uM("color" to color.value),
                                    _uM("font-weight" to "bold")
                                ))), _tD(enterText.value), 5),
                                _cE("view", _uM("class" to "uni-row mt10 aic jcc"), _uA(
                                    _cV(_component_l_icon, _uM("name" to "caret-left-small", "color" to color.value), null, 8, _uA(
                                        "color"
                                    )),
                                    _cE("text", _uM("class" to "fs16", "key" to unref(enter)), _tD(unref(enter)), 1)
                                ))
                            )),
                            _cE("view", null, _uA(
                                _cE("text", _uM("class" to "fs18", "style" to _nS(_uA(
                                    _uM("color" to color.value),
                                    _uM("font-weight" to "bold")
                                ))), _tD(leaveText.value), 5),
                                _cE("view", _uM("class" to "uni-row mt10 aic jcc"), _uA(
                                    _cE("text", _uM("class" to "fs16", "key" to unref(leave)), _tD(unref(leave)), 1),
                                    _cV(_component_l_icon, _uM("name" to "caret-right-small", "color" to color.value), null, 8, _uA(
                                        "color"
                                    ))
                                ))
                            ))
                        )), _uA(
                            _uA(
                                vShow,
                                !isOneWay.value
                            )
                        )),
                        withDirectives(_cE("view", _uM("class" to _nC(_uA(
                            "uni-row jcsb aic",
                            _uM("mt10" to isCurrentDevice.value)
                        )), "key" to color.value + "-" + isOneWay.value), _uA(
                            if (isTotal.value) {
                                // Distinct keys 0 to 5 make each branch a separate node, so
                                // switching direction replaces the text element rather than
                                // reusing it.
                                _cE("text", _uM("key" to 0, "class" to "fs18", "style" to _nS(_uA(
                                    _uM("color" to color.value),
                                    _uM("font-weight" to "bold")
                                ))), _tD(`$t`(_ctx, "device.record.total")), 5)
                            } else {
                                if (direction.value == "onlyIn") {
                                    _cE("text", _uM("key" to 1, "class" to "fs18", "style" to _nS(_uA(
                                        _uM("color" to color.value),
                                        _uM("font-weight" to "bold")
                                    ))), _tD(enterText.value), 5)
                                } else {
                                    if (direction.value == "onlyOut") {
                                        _cE("text", _uM("key" to 2, "class" to "fs18", "style" to _nS(_uA(
                                            _uM("color" to color.value),
                                            _uM("font-weight" to "bold")
                                        ))), _tD(leaveText.value), 5)
                                    } else {
                                        // A two-way direction reaches this comment placeholder in
                                        // both slots; the row is hidden by vShow in that case
                                        // anyway.
                                        _cC("v-if", true)
                                    }
                                }
                            },
                            if (isTotal.value) {
                                // Total mode shows enter and leave combined with the plus
                                // operator, under the total label.
                                _cE("text", _uM("key" to 3, "class" to "fs18"), _tD(unref(enter) + unref(leave)), 1)
                            } else {
                                if (direction.value == "onlyIn") {
                                    _cE("text", _uM("key" to 4, "class" to "fs18"), _tD(unref(enter)), 1)
                                } else {
                                    if (direction.value == "onlyOut") {
                                        _cE("text", _uM("key" to 5, "class" to "fs18"), _tD(unref(leave)), 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                }
                            }
                        ), 2), _uA(
                            _uA(
                                vShow,
                                isOneWay.value
                            )
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * Computed once on first access by normalising the single style sheet below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The overlay covers the card edge to edge with a translucent dark layer at zIndex
                // 2, so it sits above the count rows.
                return _uM("sleep-box" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.2)", "zIndex" to 2)))
            }
        var inheritAttrs = true
        /**
         * No props, emits, injections or local components are declared; l-icon and hx-card are
         * resolved inside the render function instead.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
