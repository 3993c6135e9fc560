/*
 * Builds the dot's modifier class map from name. The disabled flag follows isDisabled, while round
 * and square are always opposite; name x with round true gives x__dot--round true and
 * x__dot--square false.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.Map

internal class DotClassMapBuilder(
    private val name: String,
    private val isDisabled: ComputedRef<Boolean>,
    private val props: GenUniModulesLimeSwitchComponentsLSwitchLSwitch
) : (() -> Map<String, Boolean>) {
    override fun invoke(): Map<String, Boolean> {
        val map = Map<String, Boolean>()
        map.set("${name}__dot--disabled", isDisabled.value)
        map.set("${name}__dot--round", props.round)
        map.set("${name}__dot--square", !props.round)
        return map
    }
}
