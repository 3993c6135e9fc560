/*
 * Reads the count for the current rangeType key through getNumber, with 7 as the default argument;
 * with RangeByType, key "1" gives 365.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class RangeCountProvider : (() -> Number) {
  private var rangeByType: UTSJSONObject
  private var rangeType: Ref<String>
  constructor(rangeByType: UTSJSONObject, rangeType: Ref<String>) { this.rangeByType = rangeByType
      this.rangeType = rangeType } 
  override fun invoke(): Number {
    return rangeByType.getNumber(rangeType.value, 7)
  }
}
