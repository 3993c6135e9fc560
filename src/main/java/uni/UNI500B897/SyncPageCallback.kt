/*
 * Runs after the hourly sync and sets the progress dialog to 50. On IR devices it then syncs daily
 * records, with a callback that goes on to the monthly data; on other devices it goes straight to
 * syncMonthData. The success flag is never read.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.getVm
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

open class SyncPageCallback(private val openPage: UniPage, private val ctx: ComponentInternalInstance?, private val sn: Ref<String>, private val syncMonthData: (UniPage) -> Unit): (Boolean) -> Unit {
  override operator fun invoke(success: Boolean): Unit {
    val pageNowVm = getVm(openPage);
    pageNowVm?.`$callMethod`("setPercent", 2 * 25);
    // Daily records are only synced on IR devices
    if (isIR.value) {
      val pageNowVm = getVm(openPage);
      if (pageNowVm != null) {
        val i18n = ctx!!.proxy!!
        pageNowVm.`$callMethod`("setText", `$t`(i18n, "device.record.syncDay"));
      }
      syncDeviceRecord(sn.value, "day", SyncMonthCallback(openPage, syncMonthData));
    } else {
      syncMonthData(openPage)
    }
  }
}
