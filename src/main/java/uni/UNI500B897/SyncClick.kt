/*
 * Sync button handler that calls onSyncClick with the instance and true, unlike
 * ConnectDeviceDone's false.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.unref

class SyncClick(private val instance: ComponentInternalInstance) : () -> Unit {
    override fun invoke() {
        unref(onSyncClick)(unref(instance), true);
    }
}
