/*
 * Arms a BLE timeout and a one-shot listener for the device info reply. Whichever fires first
 * clears the sync and pull loading flags, sets the sync and count status flags, and shows a toast.
 * On success the device type list is fetched before the success toast.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

internal object InfoCallHandler: (ComponentInternalInstance?) -> Unit {
    override fun invoke(it: ComponentInternalInstance?) {
        // A nonzero id means an earlier timer is still pending; it is cleared so only one timeout
        // can fire.
        if (!numberEquals(infoTimeout, 0)) {
            clearInfoTimeout()
        }
        // If no infoEvent arrives in time, the same loading and status flags are reset, but with a
        // timeout toast, and the listener below is dropped.
        infoTimeout = setTimeout(fun(){
            unhandleInfo()
            hxToast(`$t`(it!!.proxy!!, "msg.timeout"))
            setSyncStatus(true)
            setCountStatus(true)
            setSyncLoading(false)
            setPullLoading(false)
        }, globalConfig.getNumber("BleTimeout", 5000));
        `$once`(DeviceCMD.infoEvent, fun(success: Boolean){
            setDeviceListRefresh(true)
            clearInfoTimeout()
            setSyncStatus(true)
            setCountStatus(true)
            setPullLoading(false)
            setSyncLoading(false)
            if (!success) {
                hxToast(`$t`(it!!.proxy!!, "msg.fail"))
            } else {
                // The success toast sits in finally, so it is shown even if getDeviceTypeList
                // throws.
                try {
                    getDeviceTypeList()
                } finally {
                    hxToast(`$t`(it!!.proxy!!, "msg.sync-success"))
                }
            }
        })
    }
}
