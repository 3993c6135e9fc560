/*
 * Formats the end-date timestamp held in a Ref as a YYYY-MM-DD string through dayuts.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref

class EndTextProvider : (() -> String) {
  private var endDate: Ref<Number>
  constructor(endDate: Ref<Number>) { this.endDate = endDate } 
  override fun invoke(): String {
    return dayuts(endDate.value).format("YYYY-MM-DD")
  }
}
