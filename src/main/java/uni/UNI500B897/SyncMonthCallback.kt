/*
 * Runs after the daily records sync: sets the dialog's progress to 80, then hands the page to
 * syncMonthData, whatever the success flag says.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.getVm
import io.dcloud.uniapp.runtime.UniPage

open class SyncMonthCallback(private val openPage: UniPage, private val syncMonthData: (UniPage) -> Unit): (Boolean) -> Unit {
  override operator fun invoke(success: Boolean): Unit {
    val pageNowVm = getVm(openPage);
    pageNowVm?.`$callMethod`("setPercent", 4 * 20);
    syncMonthData(openPage)
  }
}
