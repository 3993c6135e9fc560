/*
 * Holds Japanese labels for device settings, connection state, network setup, firmware upgrade
 * progress and related prompts as mutable String properties of a UTSJSONObject subclass. Each
 * property starts from a fixed literal and can be reassigned per instance. The record property
 * nests a further text object, built when each instance is created.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class DeviceTextsJa: UTSJSONObject() {
    var setName: String = "デバイス名"
    var model: String = "モデル"
    var restart: String = "再起動"
    var notConnect: String = "接続されていません"
    var connected: String = "接続しました"
    var signal: String = "シグナル強度"
    var workTime: String = "営業時間"
    var deviceTime: String = "時間設定"
    var viewData: String = "データ閲覧"
    var rule: String = "カウントルール"
    var recordCycle: String = "保存周期"
    var uploadCycle: String = "レポート周期"
    var direction: String = "カウント方式"
    var upgrade: String = "アップグレード"
    var server: String = "サーバー"
    var server_ip: String = "サーバーアドレス"
    var server_port: String = "サーバーポート"
    var server_api: String = "APIアドレス"
    var network_set: String = "ネットワーク設定"
    var wifi: String = "WIFI設定"
    var wifi_pass: String = "パスワード"
    var wifi_enc: String = "暗号化"
    var ip_set: String = "IP設定"
    var ip_sub: String = "サブネットマスク"
    var ip_gate: String = "ゲートウェイ"
    var apn: String = "APN"
    var apn_account: String = "アカウント"
    var apn_password: String = "パスワード"
    var run_model: String = "操作モード"
    var run_model_network: String = "オンラインモード"
    /**
     * The value starts with the escape for U+200C (zero-width non-joiner), so it looks like the
     * plain label on screen but compares unequal to the same text typed without that character.
     */
    var run_model_alone: String = "\u200cオフラインモード"
    var newVersion: String = "クラウドバージョン"
    var oldVersion: String = "現行バージョン"
    var localUpgrade: String = "手動で更新(ファイル指定)"
    var remoteUpgrade: String = "オンラインで更新(自動)"
    var progressDowning: String = "ダウンロード中"
    var progressDownFail: String = "ダウンロードが失敗しました"
    var progressDowned: String = "ダウンロードが完了しました"
    var before_upgrade:String="アップグレードを準備中"
    var before_upgrade_fail:String="アップグレードの準備に失敗しました"
    var before_upgraded:String="アップグレードの準備が完了しました"
    var progressTransing: String = "転送中"
    var progressTransing_fail: String = "転送が失敗しました"
    var progressTransed: String = "送信完了"
    var progressUpgrading: String = "デバイスの状態を確認してください"
    var progressdesc: String = "アップグレード後、デバイスは自動で再起動します"
    var progressed: String = "BLEが切断されました！デバイスの状態を確認してください！"
    /**
     * search and detected_fault carry the same text, as do setName and deviceName; each is a
     * separate field, so editing one leaves the other unchanged.
     */
    var search: String = "テスト"
    var deviceName: String = "デバイス名"
    var no_set: String = "未設定"
    var detected_fault: String = "テスト"
    var close_ble: String = "Bluetooth解除"
    var pair: String = "焦点OK"
    var pair_err: String = "焦点ズレ"
    var factory: String = "初期化"
    var work_sleep: String = "スリープ"
    var realtime_log: String = "ログ"
    var connecting: String = "接続中..."
    /**
     * The type is inferred as String from the literal, matching the explicitly typed fields above.
     */
    var date = "日付"
    var time = "時間"

    /**
     * Each instance gets its own nested RecordTextsJa.
     */
    var record: RecordTextsJa = RecordTextsJa()

}
