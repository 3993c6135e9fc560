/*
 * Holds the app's Japanese user-interface messages as mutable string properties on a UTSJSONObject
 * subclass. Each property is set to a fixed literal when an instance is built. The property name
 * is the message key and its value is the display text. Nothing here computes, formats or
 * validates text, and the class has no methods or shared state beyond these fields.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

/**
 * The internal constructor lets only code in the same module create an instance. Because every
 * property is a var, any holder of an instance can overwrite a message at runtime.
 */
class MessagesJa internal constructor() : UTSJSONObject() {
    /**
     * 通用
     */
    var success: String = "操作は成功です"
    var fail: String = "操作エラー"
    var timeout: String = "タイムアウト"
    var device_fail: String = "デバイス情報の取得に失敗しました。" // 获取设备失败
    var restart: String = "再起動しますか？?" // 是否重启设备
    var restart_wait: String = "デバイスの再起動を待っています" // 设备等待恢复
    /**
     * This has the same text as disconnect below, but the two keys are separate strings, so
     * editing one leaves the other unchanged.
     */
    var close_ble: String = "Bluetooth接続を解除しますか?" // 是否断开蓝牙
    var nodata: String = "データなし"
    var get_info: String = "情報を入手する" // 获取设备信息
    var mac_null: String = "MACを取得できませんでした" // 没有 mac
    var searching: String = "検索中..." // 正在搜索
    var no_bluetooth: String = "指定されたBluetoothはスキャンされませんでした" // 连接设备不存在
    var connecting: String = "接続中..." // 正在连接设备
    var connect_success: String = "接続成功しました" // 设备连接成功
    var connect_fail: String = "接続失敗しました" // 设备连接失败
    var disconnect: String = "Bluetooth接続を解除しますか?" // 断开连接
    var ble_dis: String = "Bluetoothが切断されました。" // 断开连接
    var no_device: String = "デバイスが接続されていません" // 设备未连接
    var before_connect: String = "Bluetoothを先に接続する" // 需要先连接蓝牙
    var more: String = "詳細なデータを見る" // 查看更多
    var nomore: String = "これ以上のデータはありません" // 没有更多数据
    var loading: String = "読み込み中" // 加载中
    /**
     * {mode} is a literal token in the text, and nothing in this class replaces it. Any code that
     * fills it in relies on this exact name, as with {count}, {num} and {name} further down.
     */
    var run_change: String = "{mode}に切り替えますか?" // 模式切换
    var run_desc: String = "データ引継ぎ不可" // 数据不可继承
    var choose_bin: String = "アップグレードにはバイナリファイルを選択してください" // 需要选择bin文件
    var no_network: String = "ネットワーク異常" // 当前没有网络哦
    var upgrade_file_size: String = "ファイルエラー" // 升级文件错误
    var sync_info: String = "同期中" // 信息同步
    var sync_success: String = "ページを更新しました" // 数据同步成功
    var sync_fail: String = "同期失敗しました" // 数据同步失败
    var sync_end: String = "同期が完了しました" // 数据同步成功
    var info_sync_fail: String = "同期に失敗しました。" // 信息同步失败
    var upgrade_exit: String = "アップグレード中です。終了してもよろしいですか?" // 退出升级
    var remove_device: String = "この操作を行うとデバイスのデータが消去されます。削除してもよろしいですか？?" // 删除设备数据
    var scan_down: String = "プルダウンスキャンBluetooth" // 下拉扫描蓝牙
    var scan_song: String = "Bluetoothの利用を解除してデバイスをスキャンする" // 松手扫描蓝牙
    var scan: String = "スキャン中" // 正在扫描
    var scan_end: String = "スキャン終了" // 扫描结束
    var scan_open_fail: String = "スキャンを開始できませんでした" // 扫描启用失败
    var scan_nodevice: String = "関連するデバイスは検出されませんでした" // 当前设备不存在
    var exit: String = "もう一度押すとアプリケーションを終了します" // 结束提示
    var check_fail: String = "検出に失敗しました"
    var invalid_url: String = "無効なアドレス"
    /**
     * These are the four states of a pull-to-refresh control in order: the prompt while pulling,
     * the prompt to release, in progress, and finished.
     */
    var down_refresh: String = "下にスワイプして更新" // 下拉刷新
    var song_refresh: String = "指を離すと更新します" // 松手刷新
    var refreshing: String = "読み込み中..." // 刷新中
    var done_refresh: String = "終了" // 刷新完成
    var upgrade_fail: String = "更新に失敗しました" // 更新失败
    /** 蓝牙地址不对 */
    var invalid_address: String = "無効なBluetoothアドレス"
    /** 清除数据 */
    var clear_record: String = "アプリデータを消去しますか？"
    /** 本日数据 */
    var clear_today_record: String = "本日のデータを消去しますか？"
    /** 清除所有设备数据 */
    var clear_all_record: String = "全デバイスデータを消去しますか？"
    /** 清除不可恢复 */
    var clear_record_desc: String = "消去後は復元できません"
    /** 检测到的wifi数量 */
    var wifi_count: String = "合計 {count} 個の Wi-Fi を検出しました"
    /** 无法操作 */
    var no_permis: String = "権限不足により操作不能です"
    /** 文件路径 */
    var file_path: String = "ファイルパス"
    /** 最多可选择的天数 */
    var max_range: String = "最大{num}日間選択可能"
    /** 检测成功 */
    var detected_success: String = "すべて正常に動作しています!"
    /** 清除中 */
    var clearing: String = "クリア中..."
    /** 常见错误 */
    var err_common: String = "{name} エラー"
    /** 网关错误 */
    var err_gate: String = "ゲートウェイエラー"
    /** 搜索需要位置权限 */
    var scan_address: String = "Bluetoothスキャンでは「位置情報」を有効にする必要があります'"
    /** 正在打开蓝牙 */
    var ble_opening: String = "Bluetoothを開きます..."
    /** 已添加 */
    var added: String = "追加済み"
    /** 未添加 */
    var notadd: String = "未追加"
    /** 恢复初始设置*/
    var factory: String = "初期設定に戻してもよろしいですか?"
    /**
     * This follows factory as its detail text. The parentheses belong to the stored string, so
     * anyone reading this key gets them verbatim.
     */
    var factory_desc: String = "(初期化するとすべての設定とデータが消えます)"
    var more_data: String = "データが大量にあるので、しばらくお待ちください。"
    var factoring: String = "設定中..."
    var signal: String = "検出中..."
    var unkonw_err: String = "不明なエラー"
    var stop_upgrade: String = "停止中..."
    /**
     * This is plain display text; nothing in this class enforces the working-hours rule it
     * describes.
     */
    var worktime_desc: String = "営業時間外はカウントしません"
    var server_msg: String = "この設定は許可なく変更しないでください"
}
