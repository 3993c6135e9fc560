/*
 * Supplies calendar locale text as a JSON object: the given weekday and month names, an empty
 * title, and a month heading template with {year} and {month} placeholders.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class LocaleTextProvider : (() -> UTSJSONObject) {
  private var weekdays: UTSArray<String>
  private var months: UTSArray<String>
  constructor(weekdays: UTSArray<String>, months: UTSArray<String>) { this.weekdays = weekdays
      this.months = months } 
  override fun invoke(): UTSJSONObject {
    return _uO("title" to "", "weekdays" to weekdays, "monthTitle" to "{year} - {month}", "months" to months)
  }
}
