/*
 * Formats the start-date timestamp held in a Ref as a YYYY-MM-DD string through dayuts.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref

class StartTextProvider : (() -> String) {
  private var startDate: Ref<Number>
  constructor(startDate: Ref<Number>) { this.startDate = startDate } 
  override fun invoke(): String {
    return dayuts(startDate.value).format("YYYY-MM-DD")
  }
}
