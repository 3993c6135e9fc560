/*
 * Each time it is invoked, applies the current pull-refresh state to the elements: the root's
 * transition duration and vertical offset, and the refresher's visibility. The first call that
 * finds the root mounted with no scroll container yet known also searches the root's children for
 * one and stores it in scrollRef. The shared flag makes that search run at most once.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.toString

internal class RefreshStyleUpdate(private val refreshRef: Ref<UniElement>, private val isDragging: Ref<Boolean>, private val props: GenUniModulesLimePullRefreshComponentsLPullRefreshLPullRefresh, private val translateY: Ref<Number>, private val refresherRef: Ref<UniElement>, private val status: Ref<String>, private val flag: kotlin.jvm.internal.Ref.BooleanRef, private val scrollRef: Ref<UniElement>) : Function0<Unit> {
    override fun invoke() {
        // Nothing is applied and the flag stays unset until the root element exists, so the search
        // waits for a later call.
        if (refreshRef.value == null) return
        // While dragging, the duration is 0ms so the content follows the finger. Otherwise a
        // transitionDuration of 300, for example, yields 300ms and the move animates.
        refreshRef.value?.style?.setProperty("transitionDuration", (if (isDragging.value) {
            0
        } else {
            props.transitionDuration
        }) + "ms")
        refreshRef.value?.style?.setProperty("transform", "translateY(" + translateY.value.toString(10) + "px)")
        refresherRef.value?.style?.setProperty("opacity", if (status.value != "initial") {
            1
        } else {
            0
        })
        if (flag.element) return
        if (scrollRef.value == null && refreshRef.value != null) {
            // Set before searching, so a root with no list, scroll or water-flow child is not
            // searched again.
            flag.element = true
            // Only the first six direct children are checked for a scrollable container
            var i: Number = 0
            for (child in resolveUTSValueIterator(refreshRef.value!!.children)) {
                i++
                if (_uA("LIST-VIEW", "SCROLL-VIEW", "WATER-FLOW").includes(child.tagName)) {
                    scrollRef.value = child
                    return
                }
                if (i > 5) {
                    break
                }
            }
        }
    }
}
