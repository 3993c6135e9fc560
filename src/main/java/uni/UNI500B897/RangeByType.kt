package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

// Range count per range type; values are read by key name via getNumber
class RangeByType : UTSJSONObject {
  /**
   * The keys must match the string values of rangeType exactly.
   */
  constructor() {
    `0` = 7
    `1` = 365
    `2` = 700
  }
  var `0`: Number
  var `1`: Number
  var `2`: Number
}
