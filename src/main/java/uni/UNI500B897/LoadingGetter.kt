/*
 * Exposes the loading prop as a function, which reads the prop on every call.
 */
package uni.UNI500B897

internal class LoadingGetter(
    private val props: GenUniModulesLimeSwitchComponentsLSwitchLSwitch
) : (() -> Boolean) {
    override fun invoke(): Boolean {
        return props.loading
    }
}
