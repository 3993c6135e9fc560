/*
 * Applies a named preset range, such as today or lastMonth, by writing start and end timestamps
 * into shared refs. It then mirrors both values into defaultValue as Date objects, and several
 * preset names share one branch as aliases.
 */
package uni.UNI500B897

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uniapp.vue.Ref

class QuickDateAction : ((String) -> Unit) {
  private var startDate: Ref<Number>
  private var endDate: Ref<Number>
  private var defaultValue: Ref<UTSArray<Date>>
  constructor(startDate: Ref<Number>, endDate: Ref<Number>, defaultValue: Ref<UTSArray<Date>>) { this.startDate = startDate
      this.endDate = endDate
      this.defaultValue = defaultValue } 
  override fun invoke(type: String) {
    // An unrecognised type matches no branch and leaves both refs unchanged, but defaultValue is
    // still rebuilt from their current values.
    when (type) {
      "today" -> {
        // Each side calls dayuts() separately, so the two timestamps are read from the clock at
        // slightly different moments.
        startDate.value = dayuts().valueOf()
        endDate.value = dayuts().valueOf()
      }
      "yesterday" -> {
        startDate.value = dayuts().subtract(1, "day").valueOf()
        endDate.value = dayuts().subtract(1, "day").valueOf()
      }
      "lastWeek" -> {
        // Previous calendar week: step back one week from now, then snap to the start and to the
        // end of that week.
        startDate.value = dayuts().subtract(1, "week").startOf("week").valueOf()
        endDate.value = dayuts().subtract(1, "week").endOf("week").valueOf()
      }
      "lastMonth" -> {
        startDate.value = dayuts().subtract(1, "month").startOf("month").valueOf()
        endDate.value = dayuts().subtract(1, "month").endOf("month").valueOf()
      }
      "lastYear" -> {
        startDate.value = dayuts().subtract(1, "year").startOf("year").valueOf()
        endDate.value = dayuts().subtract(1, "year").endOf("year").valueOf()
      }
      "last30" -> {
        // Rolling windows end at the current moment; for example, last30 starts exactly 30 days
        // before now rather than at a period boundary.
        startDate.value = dayuts().subtract(30, "day").valueOf()
        endDate.value = dayuts().valueOf()
      }
      "thisWeek" -> {
        startDate.value = dayuts().startOf("week").valueOf()
        endDate.value = dayuts().valueOf()
      }
      "thisMonth" -> {
        startDate.value = dayuts().startOf("month").valueOf()
        endDate.value = dayuts().valueOf()
      }
      "thisYear" -> {
        startDate.value = dayuts().startOf("year").valueOf()
        endDate.value = dayuts().valueOf()
      }
      "last90d", "last3month" -> {
        startDate.value = dayuts().subtract(90, "day").valueOf()
        endDate.value = dayuts().valueOf()
      }
      "last180d", "last6month" -> {
        startDate.value = dayuts().subtract(180, "day").valueOf()
        endDate.value = dayuts().valueOf()
      }
      "last1y", "last12month", "last12" -> {
        startDate.value = dayuts().subtract(1, "year").valueOf()
        endDate.value = dayuts().valueOf()
      }
    }
    // Runs after every branch, so the calendar's default selection follows the refs; each Date is
    // built from the timestamp now held in its ref.
    defaultValue.value = _uA(Date(startDate.value), Date(endDate.value))
  }
}
