/*
 * Supplies Japanese default button labels as mutable string properties on a UTSJSONObject
 * subclass, one property per label key, each starting with a fixed value.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

/**
 * Each var can be reassigned after construction, so the texts here are only initial values.
 */
class ButtonTextsJa : UTSJSONObject() {
  var search: String = "検索"
  var ok: String = "OK"
  var cancel: String = "キャンセル"
  var query: String = "絞り込み"
  var export: String = "エクスポート"
  var add_time: String = "時間を追加"
  var time_sycn_phone: String = "スマホの時間と同期する"
  var search_wifi: String = "Wi-Fiを検索"
  var remove_device: String = "デバイス削除"
  var back: String = "戻る"
  var sync_again: String = "同期"
  var detected_again: String = "再テスト"
  var close: String = "閉じる"
  var open_file: String = "開く"
  var refuse: String = "拒否する"
  var upgrade: String = "今すぐアップグレード"
  /**
   * Holds the same text as sync_again, so these two buttons read identically in Japanese.
   */
  var sync_info: String = "同期"
  var sync_data: String = "データの同期"
  var clear_data: String = "デバイスのアプリデータを消去する"
  var clear_today_data: String = "本日のデバイスデータを消去"
  var clear_all_data: String = "すべてのデバイスデータを消去"
  var go_open: String = "開ける"
  var go_permis: String = "承認する"
  var ip_dhcp: String = "DHCP(IP自動取得)"
  var ip_static: String = "固定(手動設定)"
  var connect: String = "接続する"
  var save_test: String = "保存してテスト"
  var agree: String = "同意する"
  var disagree: String = "同意しない"
}
