/*
 * Returns the dot height through unitConvert. It prefers the dotSize prop, then the measured rect
 * height, then 0 when neither exists.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal class DotElementHeightGetter(
    private val props: GenUniModulesLimeSwitchComponentsLSwitchLSwitch,
    private val dotRect: ObjectRef<Ref<DOMRect?>>
) : (() -> Number) {
    override fun invoke(): Number {
        return unitConvert(props.dotSize ?: dotRect.element.value?.height ?: 0)
    }
}
