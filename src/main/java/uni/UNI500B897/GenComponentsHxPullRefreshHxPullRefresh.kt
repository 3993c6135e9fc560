/*
 * Wraps a pull-to-refresh control around a scroll view and passes its activity up to the parent.
 * The render function binds the loading prop and a local refresher flag to l-pull-refresh, and
 * emits "on-refresh" when that control fires. Its refresher slot picks a label from the pull
 * status. The inner scroll-view writes each scroll offset into the two-way "top" model, and a
 * bottom hit emits "more" through a debounced call. Setup creates the refresher ref, the model and
 * the debounced function once, and every render reuses them.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenComponentsHxPullRefreshHxPullRefresh : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var loading: Boolean by `$props`
    open var top: Any? by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenComponentsHxPullRefreshHxPullRefresh): Any? {
            var __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsHxPullRefreshHxPullRefresh
            val _cache = __ins.renderCache
            // Forwards a component event through the current instance
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Starts true and is bound as the pull control's modelValue; the update handler writes
            // each new value back through trySetRefValue, so this flag follows the child control.
            val refresher = ref(true)
            // Ties the "top" prop to the parent, so that assigning top.value goes out as the
            // declared "update:top" event.
            val top = useModel<Any>(__ins.props, "top")
            // Bottom hits reach "more" only through this debounce, built once with a 300 window,
            // so every call to scrolltolower shares the same timer.
            val debounceCall = debounce(fun(){
                emits("more")
            }, 300)
            val scrolltolower = fun(){
                debounceCall()
            }
            val scroll = fun(e: UniScrollEvent){
                // The offset goes to the parent through the model and also comes back as the
                // scroll-view's scroll-top binding in the default slot.
                top.value = e.detail.scrollTop
            }
            return fun(): Any? {
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_uni_loading = resolveEasyComponent("uni-loading", GenUniModulesUniLoadingComponentsUniLoadingUniLoadingClass)
                return _cV(resolveEasyComponent("l-pull-refresh", GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefreshClass), _uM("class" to "f1", "modelValue" to unref(refresher), "onUpdate:modelValue" to fun(`$event`: Boolean){
                    trySetRefValue(refresher, `$event`)
                }, "loading" to _ctx.loading, "onRefresh" to fun(){
                    emits("on-refresh")
                }), _uM("refresher" to withScopedSlotCtx(fun(slotProps: GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefreshSlotDataRefresher): UTSArray<Any> {
                    var status = slotProps.status
                    // Exactly one of four label rows matches a given status; "pulling", "ready"
                    // and "done"/"rebounding" stay mounted and are toggled by vShow, while
                    // "loading" is built only when it matches, with a placeholder comment
                    // otherwise. Each row's key is status plus a digit.
                    return _uA(withDirectives(_cE("view", _uM("class" to "uni-row aic", "key" to status + "1"), _uA(_cV(_component_uni_icons, _uM("class" to "mr5", "type" to "arrow-down", "color" to unref(getCurrentTheme()).getString("theme"), "size" to 24), null, 8 /* PROPS */, _uA("color")), _cE("text", null, _tD(`$t`(_ctx, "msg.down-refresh")), 1 /* TEXT */))), _uA(_uA(vShow, status == "pulling"))), withDirectives(_cE("view", _uM("class" to "uni-row aic", "key" to status + "2"), _uA(_cV(_component_uni_icons, _uM("class" to "mr5", "type" to "arrow-up", "color" to unref(getCurrentTheme()).getString("theme"), "size" to 24), null, 8 /* PROPS */, _uA("color")), _cE("text", null, _tD(`$t`(_ctx, "msg.song-refresh")), 1 /* TEXT */))), _uA(_uA(vShow, status == "ready"))), if (status == "loading") {
                        // The spinner takes the loading prop, so it follows the parent's flag
                        // rather than the slot status.
                        _cE("view", _uM("class" to "uni-row aic", "key" to status + "3"), _uA(_cV(_component_uni_loading, _uM("class" to "mr5", "type" to "circle", "loading" to _ctx.loading, "color" to unref(getCurrentTheme()).getString("theme")), null, 8 /* PROPS */, _uA("loading", "color")), _cE("text", null, _tD(`$t`(_ctx, "msg.refreshing")), 1 /* TEXT */)))
                    } else {
                        _cC("v-if", true)
                    }, withDirectives(_cE("view", _uM("class" to "uni-row aic", "key" to status + "4"), _uA(_cV(_component_uni_icons, _uM("class" to "mr5", "type" to "checkbox", "color" to unref(getCurrentTheme()).getString("theme"), "size" to 24), null, 8 /* PROPS */, _uA("color")), _cE("text", null, _tD(`$t`(_ctx, "msg.done-refresh")), 1 /* TEXT */))), _uA(_uA(vShow, status == "done" || status == "rebounding"))))
                }), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Flag 40 with the dynamic list ["scroll-top"] limits prop diffing to
                    // scroll-top; lower-threshold 100 fires scrolltolower within 100 px of the
                    // bottom.
                    return _uA(_cE("scroll-view", _uM("class" to "f1", "scroll-top" to top.value, "bounces" to false, "lower-threshold" to 100, "onScrolltolower" to scrolltolower, "onScroll" to scroll), _uA(renderSlot(_ctx.`$slots`, "default")), 40 /* PROPS, NEED_HYDRATION */, _uA("scroll-top")))
                }), "_" to 3), 8, _uA("modelValue", "loading", "onRefresh"))
            }
        }
        ;
        
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                
            ))
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * loading is required and typed Boolean, and propsNeedCastKeys lists it for casting; top
         * declares no type.
         */
        var props = _nP(_uM("loading" to _uM("type" to "Boolean", "required" to true), "top" to _uM()))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "loading"
        )
        var emits = _uM("on-refresh" to null, "more" to null, "update:top" to null) as Map<String, Any?>
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
