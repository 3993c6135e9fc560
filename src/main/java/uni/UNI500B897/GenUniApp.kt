/*
 * Exposes the app's root view model as a GenApp under two names, vm and `$vm`, each casting appVm
 * and throwing if it holds anything else.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.appVm

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniApp : UniAppImpl() {
    val vm: GenApp
        get() {
            return appVm as GenApp;
        }
    val `$vm`: GenApp
        get() {
            return appVm as GenApp;
        }
}
