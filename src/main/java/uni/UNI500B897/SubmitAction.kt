/*
 * Confirms the picked dates by calling setDate on the topmost page with the formatted start and
 * end texts and then closing the picker, or shows a toast when a range still lacks its end.
 */
package uni.UNI500B897

import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.vm
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts._uA
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

class SubmitAction : (() -> Unit) {
  private var type: Ref<String>
  private var endDate: Ref<Number>
  private var ctx: ComponentInternalInstance?
  private var startText: ComputedRef<String>
  private var endText: ComputedRef<String>
  private var close: () -> Unit
  constructor(type: Ref<String>, endDate: Ref<Number>, ctx: ComponentInternalInstance?, startText: ComputedRef<String>, endText: ComputedRef<String>, close: () -> Unit) { this.type = type
      this.endDate = endDate
      this.ctx = ctx
      this.startText = startText
      this.endText = endText
      this.close = close } 
  override fun invoke() {
    // An endDate of 0 marks that no end was chosen, as HandleSelectAction sets after a single
    // pick; outside range mode this check is skipped.
    if (type.value != "range" || !numberEquals(endDate.value, 0)) {
      val pages = getCurrentPages()
      val vm = pages.get(pages.length - 1).vm
      // If the page has no vm, setDate is skipped but close still runs.
      if (vm != null) {
        vm.`$callMethod`("setDate", _uA(startText.value, endText.value))
      }
      close()
    } else {
      hxToast(ctx!!.proxy!!.`$t`("holder.select-end-date"))
    }
  }
}
