/*
 * Picks the query date for the current time type: 3 gives the month date, 2 the week date, 1 the
 * day date, and any other value, such as 0, the hour date.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.numberEquals

class DateTextGetter(
  private val timeType: Ref<Number>,
  private val monthDate: Ref<QueryDate>,
  private val weekDate: Ref<QueryDate>,
  private val dayDate: Ref<QueryDate>,
  private val hourDate: Ref<QueryDate>,
): () -> QueryDate {
  override fun invoke(): QueryDate {
    if (numberEquals(timeType.value, 3)) {
      return monthDate.value
    } else if (numberEquals(timeType.value, 2)) {
      return weekDate.value
    } else if (numberEquals(timeType.value, 1)) {
      return  dayDate.value
    } else  {
      return hourDate.value
    }
  }
  
}
