/*
 * Drives a month-record sync from an already opened progress dialog page. It sets the dialog text
 * and calls syncDeviceRecord for sn. When the callback fires, it sets progress to 100, closes the
 * dialog 200 ms later, shows a toast, clears isSync and reloads the list.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.vm
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class GenPagesDeviceRecordsRecordsSyncMonthData (
    private val ctx: ComponentInternalInstance?,
    private val sn: Ref<String>,
    private val isSync: kotlin.jvm.internal.Ref.BooleanRef,
    private val getList: (isPullDown: Boolean) -> Unit,
) : Function1<UniPage, Unit> {
    override fun invoke(openPage: UniPage) {
        openPage.vm?.`$callMethod`("setText", ctx!!.proxy!!.`$t`("device.record.syncMonth"));
        syncDeviceRecord(sn.value, "month", { result: Boolean ->
            openPage.vm?.`$callMethod`("setPercent", 100);
            // Give the progress dialog a moment to show 100% before closing it
            sleep(200).then(fun() {
                closeDialogPage(CloseDialogPageOptions(openPage));
            });
            // The toast, flag reset and reload run at once, before the delayed close.
            hxToast(ctx!!.proxy!!.`$t`("msg.sync-end"));
            (isSync).element = false;
            getList(false);
        });
    }
}
