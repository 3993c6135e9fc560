/*
 * Toggles the Boolean switch state on a pointer event by writing the negation back to the
 * innerValue computed ref. Nothing happens when the switch is disabled, loading or read-only.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComputedRef

internal class ClickHandler(
    private val isDisabled: ComputedRef<Boolean>,
    private val props: GenUniModulesLimeSwitchComponentsLSwitchLSwitch,
    private val isReadonly: ComputedRef<Boolean>,
    private val innerValue: ComputedRef<Boolean>
) : ((UniPointerEvent) -> Unit) {
    override fun invoke(event: UniPointerEvent) {
        // 如果禁用状态、加载状态或只读状态，则不处理点击事件
        if (isDisabled.value || props.loading || isReadonly.value) {
            return
        }

        // 直接在这里更新内部状态
        innerValue.value = !innerValue.value
    }
}
