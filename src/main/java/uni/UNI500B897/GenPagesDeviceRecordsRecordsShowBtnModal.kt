/*
 * Opens the records operate dialog only when the global isCurrentDevice flag is true and sn is
 * non-empty; otherwise it shows the localized msg.before-connect toast.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class GenPagesDeviceRecordsRecordsShowBtnModal (
    private val sn: Ref<String>,
    private val ctx: ComponentInternalInstance?,
) : Function0<Unit> {
    override fun invoke() {
        getApp();
        if (isCurrentDevice.value && sn.value != "") {
            openDialogPage(OpenDialogPageOptions(
                "/pages/device/records/operate/operate"
            ));
        } else {
            hxToast(ctx!!.proxy!!.`$t`("msg.before-connect"));
        }
    }
}
