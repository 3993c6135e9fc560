/*
 * Supplies Japanese placeholder and prompt texts for input fields such as server address, Wi-Fi
 * and date or time pickers, as var string properties of a UTSJSONObject subclass.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class HolderStrings: UTSJSONObject() {
    var input: String = "入力"
    var select: String = "選択"
    var server_ip: String = "サーバーアドレスを入力してください"
    var server_port: String = "サーバーポートを入力してください"
    var server_api: String = "APIアドレスを入力してください"
    var wifi_name: String = "Wi-Fiを選択してください"
    var wifi_pass: String = "正しいパスワードを入力してください"
    var wifi_enc: String = "暗号化を選択"
    var select_time: String = "タイマー"
    var date: String = "日付"
    var time: String = "時間"
    var start_time: String = "開始時間"
    var end_time: String = "終了時間"
    var start_date: String = "開始日"
    var end_date: String = "終了日"
    var select_end_date: String = "終了日を選択してください"
    var start_month: String = "開始月"
    var end_month: String = "終了月"
    /**
     * The only string here with a {msg} token; nothing in this class fills it, so the token stays
     * literal.
     */
    var example: String = "e.g. {msg}"
}
