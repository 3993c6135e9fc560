/*
 * Closes a dialog opened over the topmost page with the slide-out-bottom animation; the last entry
 * of getCurrentPages is taken as the current page.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.minus

object CloseAction : (() -> Unit) {
  // Closes the first dialog page of the current page
  override fun invoke() {
    val pages = getCurrentPages()
    val page = pages.get(pages.length - 1)
    val dialogPages = page.getDialogPages()
    closeDialogPage(CloseDialogPageOptions(dialogPages.get(0), "slide-out-bottom"))
  }
}
