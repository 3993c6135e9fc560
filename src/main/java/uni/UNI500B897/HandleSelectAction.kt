/*
 * Copies a calendar selection of timestamps into the shared start and end refs, using 0 to mark a
 * date that is not set.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

class HandleSelectAction : ((UTSArray<Number>) -> Unit) {
  private var startDate: Ref<Number>
  private var endDate: Ref<Number>
  constructor(startDate: Ref<Number>, endDate: Ref<Number>) { this.startDate = startDate
      this.endDate = endDate } 
  override fun invoke(kVal: UTSArray<Number>) {
    // A single value sets only the start and clears endDate to 0; with more than two values, the
    // extra ones are ignored.
    if (numberEquals(kVal.length, 1)) {
      startDate.value = kVal.get(0)
      endDate.value = 0
    } else if (kVal.length > 1) {
      startDate.value = kVal.get(0)
      endDate.value = kVal.get(1)
    } else {
      startDate.value = 0
      endDate.value = 0
    }
  }
}
