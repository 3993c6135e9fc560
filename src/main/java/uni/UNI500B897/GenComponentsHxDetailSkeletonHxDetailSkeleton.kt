/*
 * Draws a fixed loading placeholder of two line blocks and one larger block, spaced by margin
 * classes, with no props, state or events.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/** Placeholder blocks shown while the device detail is syncing. */
open class GenComponentsHxDetailSkeletonHxDetailSkeleton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Props are ignored, and the instance lookup is used only for its non-null assertion, so
         * every render returns the same three blocks.
         */
        var setup: (__props: GenComponentsHxDetailSkeletonHxDetailSkeleton) -> Any? = fun(_): Any? {
            getCurrentInstance()!!
            return fun(): Any? {
                return _cE("view", _uM("class" to "page skeleton"), _uA(
                    _cE("view", _uM("class" to "skeleton-line")),
                    _cE("view", _uM("class" to "skeleton-line mt10")),
                    _cE("view", _uM("class" to "skeleton-block mt16"))
                ))
            }
        }
        /**
         * Styles are empty, so the look depends entirely on the skeleton-line, skeleton-block,
         * mt10 and mt16 class names.
         */
        var name = "hx-detail-skeleton"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA()) }
        var props = _nP(_uM())
    }
}
