/*
 * Picks the container background from four color props, first by checked state and then by the
 * disabled prop.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef

internal class ContainerBackgroundGetter(
    private val innerValue: ComputedRef<Boolean>,
    private val props: GenUniModulesLimeSwitchComponentsLSwitchLSwitch
) : (() -> String) {
    override fun invoke(): String {
        // Uses props.disabled rather than a combined disabled state, so only that prop selects the
        // disabled colors.
        return if (innerValue.value) {
            if (props.disabled) props.checkedDisabledColor else props.checkedColor // 选中状态
        } else {
            if (props.disabled) props.disabledColor else props.uncheckedColor // 未选中状态
        }
    }
}
