package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance

/** The retry button under a failed sync: runs the info sync again, with the loading shown. */
internal class DeviceDetailRetryClick(private val ctx: ComponentInternalInstance) : () -> Unit {
    override fun invoke() {
        onSyncClick(ctx, true)
    }
}
