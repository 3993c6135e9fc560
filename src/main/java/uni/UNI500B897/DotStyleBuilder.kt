/*
 * Builds the dot's inline style map, setting both width and height to dotSize when it is present
 * and leaving the map empty otherwise.
 */
package uni.UNI500B897

import io.dcloud.uts.Map

internal class DotStyleBuilder(
    private val props: GenUniModulesLimeSwitchComponentsLSwitchLSwitch
) : (() -> Map<String, Any>) {
    override fun invoke(): Map<String, Any> {
        val dotStyle = Map<String, Any>()
        // 如果设置了dotSize
        if (props.dotSize != null) {
            // The prop value is stored as given, without passing through unitConvert.
            dotStyle.set("width", props.dotSize!!)
            dotStyle.set("height", props.dotSize!!)
        }
        return dotStyle
    }
}
