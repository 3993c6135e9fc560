/*
 * Click handler that passes the component instance to removeDevice, unwrapping both with unref.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.unref

class RemoveDeviceClick(private val instance: ComponentInternalInstance) : () -> Unit {
    override fun invoke() {
        unref(removeDevice)(unref(instance));
    }
}
