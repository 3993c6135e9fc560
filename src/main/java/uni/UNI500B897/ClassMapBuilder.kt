/*
 * Builds a map from modifier class names, prefixed by name, to Boolean flags. For any state,
 * exactly one of checked/unchecked and one of round/square is true; for example, name x gives
 * x--checked and x--unchecked as opposites.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.Map

internal class ClassMapBuilder(
    private val name: String,
    private val innerValue: ComputedRef<Boolean>,
    private val isDisabled: ComputedRef<Boolean>,
    private val props: GenUniModulesLimeSwitchComponentsLSwitchLSwitch
) : (() -> Map<String, Boolean>) {
    override fun invoke(): Map<String, Boolean> {
        val map = Map<String, Boolean>()
        map.set("$name--checked", innerValue.value)
        map.set("$name--unchecked", !innerValue.value)
        map.set("$name--disabled", isDisabled.value)
        map.set("$name--round", props.round)
        map.set("$name--square", !props.round)
        return map
    }
}
