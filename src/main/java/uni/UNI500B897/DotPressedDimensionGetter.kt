/*
 * Returns the dotPressedSize prop through unitConvert, using 0 when the prop is null.
 */
package uni.UNI500B897

internal class DotPressedDimensionGetter(
    private val props: GenUniModulesLimeSwitchComponentsLSwitchLSwitch
) : (() -> Number) {
    override fun invoke(): Number {
        return unitConvert(props.dotPressedSize ?: 0)
    }
}
