/*
 * Holds Japanese default strings for sync status and record labels as mutable properties of a
 * UTSJSONObject subclass.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class RecordTextsJa : UTSJSONObject() {
  var syncTime: String = "最後に同期した日時"
  var syncBefore: String = "まずデバイスデータを同期してください"
  /**
   * Backticks are needed because in is a Kotlin keyword.
   */
  var `in`: String = "IN"
  var out: String = "OUT"
  var left: String = "左"
  var right: String = "右"
  var total: String = "合計"
  var dataTime: String = "データ時間"
  var syncHour: String = "時間データを同期中"
  var syncDay: String = "日数データを同期中"
  var syncMonth: String = "月データの同期"
}
