/*
 * A uni-app page that shows a sync progress bar with a caption over a dimmed backdrop. On load the
 * percentage starts at 1, and a 500 ms timer creeps it upward. Code holding the page instance
 * pushes real progress and text through setPercent and setText, which the class accessors read
 * back from the exposed map. The start, restart, tick and unload paths all share one timer handle,
 * and back navigation is refused while the page is open.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval

open class GenPagesDeviceRecordsProgressProgress : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup = fun(__props: GenPagesDeviceRecordsProgressProgress, __ins: SetupContext): Any? {
            val __expose = __ins.expose
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy!! as GenPagesDeviceRecordsProgressProgress
            val _cache = _instance.renderCache
            val syncPercent = ref<Number>(0)
            val syncText = ref("")
            // Holds the id of the running interval. A value of 0 means no timer has been started
            // yet, so the clear calls check for 0 before clearing.
            var addInter: Number? = 0
            // True from 80 up to 99 inclusive. For example, 85 gives true, while 79 and 100 both
            // give false.
            val showMoreData = computed<Boolean>(fun(): Boolean {
                return syncPercent.value >= 80 && syncPercent.value < 100
            })
            val setPercentValue = fun(kVal: Number){
                syncPercent.value = kVal
            }
            // Restarts the timer that raises the percentage by one every 500 ms until it reaches 99
            val addPercent = fun(){
                // Clearing any earlier timer first keeps only one interval ticking. Two intervals
                // would add 2 per 500 ms.
                if (!numberEquals(addInter, 0)) {
                    clearInterval(addInter as Number)
                }
                addInter = setInterval(fun(){
                    // The check runs before the increment, so a tick at 98 writes 99. The next
                    // tick sees 99, rewrites it and stops the timer.
                    if (syncPercent.value >= 99) {
                        setPercentValue(99)
                        clearInterval(addInter as Number)
                    } else {
                        syncPercent.value = syncPercent.value + 1
                    }
                }
                , 500)
            }
            val setPercent = fun(kVal: Number){
                // Never lowers the bar: with 40 shown, setPercent(30) keeps 40 and setPercent(60)
                // jumps to 60. The timer is then restarted so the creep continues from the new
                // value; 100 ends it instead, as its next tick would set 99.
                setPercentValue(Math.max(kVal, unref(syncPercent)))
                // The branch tests the requested value, not the shown one. Even when 99 is already
                // shown, setPercent(50) restarts the timer, which then stops on its first tick.
                if (kVal >= 100) {
                    clearInterval(addInter as Number)
                } else {
                    addPercent()
                }
            }
            val setText = fun(kVal: String){
                syncText.value = kVal
            }
            onLoad(fun(_: OnLoadOptions){
                // Starting at 1 shows a sliver of progress at once rather than an empty bar.
                syncPercent.value = 1
                addPercent()
            }
            )
            // Stops the timer so that it does not keep changing state after the page is gone.
            onUnload(fun(){
                if (!numberEquals(addInter, 0)) {
                    clearInterval(addInter as Number)
                }
            }
            )
            // Publishes the two setters on $exposed, where the setPercent and setText properties
            // at the end of the class look them up.
            __expose(_uM("setPercent" to setPercent, "setText" to setText))
            // Back navigation is blocked while the progress page is shown
            onBackPress(fun(_: OnBackPressOptions): Boolean? {
                return true
            }
            )
            // Renders a 600rpx progress bar in the theme colour with its percentage shown. The
            // caption text sits below it, and the listed prop names are the bindings refreshed on
            // each render.
            return fun(): Any? {
                val _component_progress = resolveComponent("progress", true)
                return _cE("view", _uM("class" to "f1 sync-progress jcc aic"), _uA(
                    _cV(_component_progress, _uM("activeColor" to unref(themeColor), "percent" to unref(syncPercent), "show-info" to true, "style" to _nS(_uM("width" to "600rpx"))), null, 8, _uA(
                        "activeColor",
                        "percent",
                        "style"
                    )),
                    _cE("text", _uM("class" to "fs14 mt16", "style" to _nS(_uM("color" to "#666"))), _tD(unref(syncText)), 5)
                ))
            }
        }
        // Built once on first use by combining this page's own rules with the app-wide styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The sync-progress class gives the page its 25% black overlay backdrop.
                return _uM("sync-progress" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.25)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Reads the function that setup stored through __expose, so another part of the program
     * holding this page can call page.setPercent(60).
     */
    var setPercent: (kVal: Number) -> Unit
        get() {
            return unref(this.`$exposed`["setPercent"]) as (kVal: Number) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "setPercent", value)
        }
    /**
     * Works the same way for the caption: setText replaces the text shown under the bar.
     */
    var setText: (kVal: String) -> Unit
        get() {
            return unref(this.`$exposed`["setText"]) as (kVal: String) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "setText", value)
        }
}
