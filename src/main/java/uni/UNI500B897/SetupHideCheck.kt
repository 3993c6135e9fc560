/*
 * Collapses the upgrade-check element by setting its height to 0, and does nothing while the ref
 * holds no element.
 */
package uni.UNI500B897

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref

class SetupHideCheck(private val upgradeCheckRef: Ref<UniElement?>) : () -> Unit {
    override fun invoke() {
        upgradeCheckRef.value?.style?.setProperty("height", "0")
    }
}
