/*
 * Starts a record sync from a tap. A tap is ignored while isSync is set, and when isCurrentDevice
 * is false it shows a before-connect toast instead. Otherwise it sets isSync, calls
 * HXDeviceRecord.removes with sn, opens a progress dialog and syncs hourly records first, with a
 * callback that carries on to the later stages.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.getVm
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.Ref

open class DataSyncClickAction(private val isSync: Ref.BooleanRef, private val ctx: ComponentInternalInstance?, private val sn: io.dcloud.uniapp.vue.Ref<String>, private val syncMonthData: (UniPage) -> Unit): () -> Unit {
  override operator fun invoke(): Unit {
    if (isSync.element) {
      return
    }
    if (!isCurrentDevice.value) {
      val i18n = ctx!!.proxy!!
      hxToast(`$t`(i18n, "msg.before-connect"))
      return
    }
    isSync.element = true
    HXDeviceRecord.removes(sn.value)
    val page = openDialogPage(
      OpenDialogPageOptions(
        url = "/pages/device/records/progress/progress"
      )
    )
    // With no dialog page there is nothing to report progress to, so the sync is not started.
    if (page == null) {
      return
    }
    val pageNowVm = getVm(page);
    if (pageNowVm != null) {
      val i18n = ctx!!.proxy!!
      pageNowVm.`$callMethod`("setText", `$t`(i18n, "device.record.syncHour"));
    }
    syncDeviceRecord(sn.value, "hour", SyncPageCallback(page, ctx, sn, syncMonthData));
  }
}
