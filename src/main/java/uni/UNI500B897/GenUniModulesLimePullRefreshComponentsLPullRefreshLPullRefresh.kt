/*
 * Defines the pull-to-refresh Vue component class that the uni-app runtime builds. Each prop is
 * read and written through `$props` delegation. The companion object holds the options the runtime
 * needs: the setup function, styles, emitted events, and prop definitions with their defaults. The
 * enable property reads an entry from the exposed object, so it works only after setup has exposed
 * an entry named enable. Styles are built lazily once, while styles0 builds a fresh map on each
 * read.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefresh : VueComponent, PullDownRefreshProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    override var disabled: Boolean by `$props`;

    /**
     * This is the only nullable prop and the only one with no default in the props table, so it
     * stays null when the parent omits it.
     */
    override var value: Boolean? by `$props`;

    override var modelValue: Boolean by `$props`;

    override var refresherHeight: Any /* Number | String */ by `$props`;

    override var loadingTexts: UTSArray<String> by `$props`;

    override var maxDrag: Any /* Number | String */ by `$props`;

    override var loading: Boolean by `$props`;

    override var threshold: Any /* Number | String */ by `$props`;

    override var transitionDuration: Number by `$props`;

    override var doneDuration: Number by `$props`;

    override var damping: Number by `$props`;

    override var vertical: Boolean by `$props`;

    override var disabledClick: Boolean by `$props`;
    /**
     * Reads the enable entry from the exposed object, unwraps it with unref and casts it to a
     * function. The cast throws if nothing, or something other than a function, is exposed under
     * that key. Setting the property writes the value back through setRefValue.
     */
    open var enable: (can: Boolean) -> Unit
        get() {
            return unref(this.`$exposed`["enable"]) as (can: Boolean) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "enable", value)
        }

    companion object {
        var setup: (__props: GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefresh, _ctx: SetupContext) -> Any? = GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefreshSetup

        /**
         * Evaluated on first access and then cached in the companion object.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefreshStyles()
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() = _uM("l-pull-refresh" to _pS(_uM("transitionProperty" to "transform", "overflow" to "visible")), "l-pull-refresh__refresher" to _pS(_uM("display" to "flex", "position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "transform" to "translateY(-100%)")), "l-pull-refresh__refresher-text" to _pS(_uM("fontSize" to 14, "color" to "#000000A6")), "@TRANSITION" to _uM("l-pull-refresh" to _uM("property" to "transform")))
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("refresh" to null, "update:disabled" to null, "update:modelValue" to null)
        /**
         * Every prop except value is marked required yet also has a default. refresherHeight,
         * maxDrag and threshold accept a string or a number, which is why their Kotlin types are
         * Any.
         */
        var props = _nP(_uM("disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "value" to _uM("type" to "Boolean", "required" to false), "modelValue" to _uM("type" to "Boolean", "required" to true, "default" to true), "refresherHeight" to _uM("type" to _uA(
            "String",
            "Number"
        ), "required" to true, "default" to 50), "loadingTexts" to _uM("type" to "Array", "required" to true, "default" to _uA(
            "下拉刷新",
            "松手刷新",
            "正在刷新",
            "刷新完成"
        )), "maxDrag" to _uM("type" to _uA(
            "String",
            "Number"
        ), "required" to true, "default" to 80), "loading" to _uM("type" to "Boolean", "required" to true, "default" to false), "threshold" to _uM("type" to _uA(
            "Number",
            "String"
        ), "required" to true, "default" to 50), "transitionDuration" to _uM("type" to "Number", "required" to true, "default" to 300), "doneDuration" to _uM("type" to "Number", "required" to true, "default" to 0), "damping" to _uM("type" to "Number", "required" to true, "default" to 0.2), "vertical" to _uM("type" to "Boolean", "required" to true, "default" to false), "disabledClick" to _uM("type" to "Boolean", "required" to true, "default" to true)))
        /**
         * Lists all thirteen props, one for each delegated property declared above.
         */
        var propsNeedCastKeys = _uA(
            "disabled",
            "value",
            "modelValue",
            "refresherHeight",
            "loadingTexts",
            "maxDrag",
            "loading",
            "threshold",
            "transitionDuration",
            "doneDuration",
            "damping",
            "vertical",
            "disabledClick"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
