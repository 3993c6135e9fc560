/*
 * After device setup, calls onSyncClick with false, unlike the sync button's true, then initConfig
 * for SN.value.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance

class ConnectDeviceDone(private val instance: ComponentInternalInstance?) : () -> Unit {
    override fun invoke() {
        onSyncClick(instance, false);
        initConfig(SN.value)
    }
}
