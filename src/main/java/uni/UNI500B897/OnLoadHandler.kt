/*
 * Page load handler. With a nonempty mac option, it stores the address and starts device setup,
 * which ends in ConnectDeviceDone. Otherwise it shows the device-fail toast.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance

class OnLoadHandler(private val instance: ComponentInternalInstance?) : (OnLoadOptions) -> Unit {
    override fun invoke(params: OnLoadOptions) {
        if (params.get("mac") != null && params.get("mac") != "") {
            val mac = params.get("mac") ?: ""
            setDetailBleAddress(mac);
            initDevice(mac, ConnectDeviceDone(instance))
        } else {
            hxToast(`$t`(instance!!.proxy!!, "msg.device-fail"))
        }
    }
}
