/*
 * Holds Japanese device and connection error texts as string properties e1 through e11 on a
 * UTSJSONObject subclass, each set per instance.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class ErrorMessages: UTSJSONObject() {
    var e1: String = "機器の焦点が合っていない"
    var e2: String = "メモリ異常"
    var e3: String = "RTC異常"
    var e4: String = "WiFi接続に失敗しました"
    var e5: String = "ネットワーク接続に失敗しました"
    var e6: String = "サーバー接続に失敗しました"
    var e7: String = "サーバー応答エラー"
    var e8: String = "サーバーはメッセージに応答しませんでした"
    var e9: String = "サーバーがバインドされていません"
    var e10: String = "モジュールエラー（応答なし）"
    var e11: String = "プラグを抜かれたカード"
}
