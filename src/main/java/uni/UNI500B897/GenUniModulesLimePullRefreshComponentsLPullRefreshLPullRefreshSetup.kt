/*
 * Wraps content in a pull-to-refresh view. Touch handlers turn a downward drag that starts at the
 * top of the scroll container into a damped offset in progressRef. The same drag steps status from
 * initial through pulling or readyToRefresh. A watchEffect applies that offset as a translateY on
 * the outer view and sets the opacity of the inner refresher view. Releasing past the threshold
 * enters loading and emits refresh, and the loading prop later ends it. Timers then step status
 * through completed and releasing back to initial, and the refresher is hidden again in initial.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.useSlots
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import kotlin.math.abs

internal object GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefreshSetup: (GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefresh, SetupContext) -> Any?
{
    override fun invoke(__props: GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefresh, ctx: SetupContext): Any
    {
        val __ins = getCurrentInstance()!!
        val __renderCache = __ins.renderCache
        val __ctx = __ins.proxy as GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefresh
        val expose = ctx.expose
        val slots = useSlots()
        val refresherRef = ref<UniElement?>(null)
        val contentRef = ref<UniElement?>(null)
        val scrollRef = ref<UniElement?>(null)
        val status = ref<String>("initial");
        val progressRef = ref<Number>(0);
        val isTriggered = ref<Boolean>(false);
        val maxDragPx = computed<Number>({
            __props.maxDrag.toString().removeSuffix("px").toDouble()
        });
        val refresherHeightPx = computed<Number>({
            __props.refresherHeight.toString().removeSuffix("px").toDouble()
        });
        val thresholdPx = computed<Number>({
            __props.threshold.toString().removeSuffix("px").toDouble()
        });
        // Handle of the pending status timer, -1 before any is set; each transition clears it
        // before scheduling, so only the latest step runs.
        var stayTimer: Number = -1
        var recoveryTimer: Number = -1
        fun emit(event: String, vararg args: Any?)
        {
            __ins.emit(event, *args)
        }
        // Completed reuses the releasing entry, so loadingTexts needs at least four items.
        val loadingText = computed<String>({
            when (status.value) {
                "pulling" -> __props.loadingTexts[0]
                "readyToRefresh" -> __props.loadingTexts[1]
                "loading" -> __props.loadingTexts[2]
                "releasing" -> __props.loadingTexts[3]
                "completed" -> __props.loadingTexts[3]
                else -> ""
            }
        });
        // pull distance relative to the threshold, clamped to 0..1
        val progress = computed<Number>({
            // Example: with threshold 60, an offset of 30 gives 0.5 and an offset of 90 gives 1.0.
            maxOf(0.0, minOf(progressRef.value.toDouble() / thresholdPx.value.toDouble(), 1.0))
        });
        val refresherStyle = computed<String>({
            "height: " + refresherHeightPx.value + "px;"
        });
        // Zero duration while the finger drives the offset, so the view follows it directly; every
        // other state animates over transitionDuration.
        val pullDownRefreshStyle = computed<String>({
            "transition-duration: " + (if (status.value == "pulling" || status.value == "readyToRefresh") {
                0
            }
            else {
                __props.transitionDuration
            }).toString() + "ms;"
        });
        // Touch origin, whether the current touch began at the top, and the locked gesture
        // direction; all are local, not reactive.
        var startX: Number = 0;
        var startY: Number = 0;
        var dragging = false;
        var direction: String? = null;
        // Example: with damping 0.5 and maxDrag 100, a drag of 80 gives 40, a drag of 300 is
        // capped at 100, and an upward drag gives 0.
        val dampenScroll = fun(d: Number): Number
        {
            val distance = d.toDouble()
            if (distance <= 0) {
                return 0
            }
            return minOf(maxDragPx.value.toDouble(), distance * __props.damping.toDouble())
        }
        // Holds the view at the full refresher height and cancels pending timers, so a queued
        // reset to initial cannot cut into loading.
        val toLoading = fun()
        {
            status.value = "loading"
            progressRef.value = refresherHeightPx.value
            clearTimeout(recoveryTimer)
            clearTimeout(stayTimer)
        }
        // Slides the offset back to 0, then returns to initial after transitionDuration, which
        // hides the refresher again.
        val toRecovering = fun()
        {
            clearTimeout(stayTimer)
            direction = null
            status.value = "releasing"
            progressRef.value = 0
            stayTimer = setTimeout({
                status.value = "initial"
            }, __props.transitionDuration)
        }
        val toDone = fun()
        {
            clearTimeout(stayTimer)
            direction = null
            status.value = "completed"
            // Sequence: "completed" for doneDuration, then "releasing" for transitionDuration,
            // then "initial".
            stayTimer = setTimeout({
                toRecovering()
            }, __props.doneDuration)
        }
        val onTouchStart = fun(e: UniTouchEvent)
        {
            // No drag starts when disabled.
            if (__props.disabled) {
                return
            }
            // only start pulling when the scroll container is at the top
            if ((scrollRef.value?.scrollTop ?: 0).toDouble() > 0) {
                return
            }
            // Only the first touch point is tracked.
            startX = e.touches[0].clientX
            startY = e.touches[0].clientY
            dragging = true
        }
        val onTouchMove = fun(e: UniTouchEvent)
        {
            if (!dragging) {
                return
            }
            val deltaX = e.touches[0].clientX.toDouble() - startX.toDouble()
            val deltaY = e.touches[0].clientY.toDouble() - startY.toDouble()
            // Decided on the first move and kept until the touch ends, so a gesture that starts
            // sideways never pulls, even if it later turns downward.
            if (direction == null) {
                direction = if (abs(deltaY) > abs(deltaX)) {
                    "vertical"
                }
                else {
                    "horizontal"
                }
            }
            // Horizontal or upward movement leaves the offset and status as they were.
            if (direction != "vertical" || deltaY <= 0) {
                return
            }
            if (e.cancelable) {
                // Stops the container from scrolling natively while the pull is in progress.
                e.preventDefault()
            }
            progressRef.value = dampenScroll(deltaY)
            // Example: with threshold 50 and damping 0.5, a 120px drag gives 60, which passes 50,
            // so status becomes readyToRefresh.
            isTriggered.value = progressRef.value.toDouble() > thresholdPx.value.toDouble()
            status.value = if (isTriggered.value) {
                "readyToRefresh"
            }
            else {
                "pulling"
            }
        }
        val onTouchEnd = fun(e: UniTouchEvent)
        {
            if (!dragging) {
                return
            }
            dragging = false
            direction = null
            if (isTriggered.value) {
                // Used up by this release, so a later touch without a drag does not refresh again.
                isTriggered.value = false
                toLoading()
                // The parent is expected to end the refresh by setting loading back to false.
                emit("refresh")
            }
            else if (status.value != "loading") {
                // If loading is already active, the release leaves the view held open.
                toRecovering()
            }
        }
        val enable = fun(value: Boolean)
        {
            // Only emits the change. The disabled prop itself is owned by the parent.
            emit("update:disabled", !value)
        }
        var initialized = false
        // Reruns whenever a ref or prop it reads changes. While either element is missing or the
        // component is disabled, it returns early and the last transform stays in place.
        watchEffect(fun()
        {
            val refresher = refresherRef.value
            val content = contentRef.value
            if (refresher == null || content == null || __props.disabled) {
                return
            }
            if (!initialized) {
                initialized = true
                // The scroll container is the outer view's parent. Until this runs, onTouchStart
                // reads a null scrollTop as 0, so any touch can start a drag.
                scrollRef.value = refresher.parentElement
            }
            refresher.style.setProperty("transform", "translateY(" + progressRef.value + "px)")
            // The refresher is fully opaque only once a release would refresh or a refresh is
            // running.
            content.style.setProperty("opacity", if (isTriggered.value || status.value == "loading") {
                1
            }
            else {
                0.5
            })
        }
        )
        // loading true starts loading; false runs the completed, releasing, initial sequence.
        watch({
            __props.loading
        }, fun(triggered: Boolean)
        {
            // Fires only on changes, so a loading value that is already true at start is handled
            // in onMounted.
            if (triggered) {
                toLoading()
            }
            else {
                toDone()
            }
        }
        )
        onMounted(fun()
        {
            if (__props.loading) {
                toLoading()
            }
        }
        )
        // Parents can call enable(Boolean) through the component ref.
        expose(_uM(
            "enable" to enable
        ))
        // The outer view carries the touch handlers and the transform. The inner view holds the
        // refresher slot, with text as its fallback, and the default slot follows it.
        return fun(): Any?
        {
            return _cE("view", _uM(
                "ref_key" to "refresherRef",
                "ref" to refresherRef,
                "style" to _nS(pullDownRefreshStyle.value),
                "onTouchstart" to onTouchStart,
                "onTouchmove" to onTouchMove,
                "onTouchend" to onTouchEnd
            ), _uA(
                // The refresher sits above the view until a pull or a refresh shows it.
                withDirectives(_cE("view", _uM(
                    "ref_key" to "contentRef",
                    "ref" to contentRef,
                    "style" to _nS(refresherStyle.value)
                ), _uA(
                    renderSlot(__ctx.`$slots`, "refresher", GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefreshSlotDataRefresher(status = status.value, progress = progress.value), fun(): UTSArray<Any>
                    {
                        return _uA(
                            _cE("text", null, _tD(loadingText.value))
                        )
                    })
                )), _uA(_uA(vShow, status.value != "initial"))),
                renderSlot(__ctx.`$slots`, "default")
            ))
        }
    }
}
