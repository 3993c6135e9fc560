package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

/**
 * Default Chinese prompt texts, one String property per message, on a UTSJSONObject subclass. Five
 * texts hold literal brace tokens, {mode} in run_change, {count} in wifi_count, {num} in max_range
 * and {name} in err_common, which nothing in this class fills in, so whoever shows them must swap
 * in the value and keep the token spelled exactly as written. run_change puts single quotes around
 * {mode}, so the substituted value appears in quotes. A few texts differ from the comment above
 * them: scan_open_fail and ble_dis, for example. The property initializer is the text actually
 * used. ble_opening has no declared type and is inferred as String.
 */
class Messages : UTSJSONObject() {
    //操作成功
    var success: String = "操作成功"

    //操作失败
    var fail: String = "操作失败"

    //操作超时
    var timeout: String = "操作超时"

    //获取设备信息失败
    var device_fail: String = "获取设备信息失败！"

    //确定重启设备？
    var restart: String = "确定重启设备？"

    //等待设备重启
    var restart_wait: String = "等待设备重启"

    //确定关闭设备蓝牙？
    var close_ble: String = "确定关闭设备蓝牙？"

    //暂无数据
    var nodata: String = "暂无数据"

    //获取信息
    var get_info: String = "获取信息"

    //获取MAC失败
    var mac_null: String = "获取MAC失败"


    //搜索蓝牙
    var searching: String = "搜索中..."

    //未扫描到蓝牙
    var no_bluetooth: String = "未扫描到蓝牙"

    //连接信息
    var connecting: String = "连接中..."

    //连接成功
    var connect_success: String = "连接成功"

    //连接失败
    var connect_fail: String = "连接失败"

    //确定断开连接?
    var disconnect: String = "确定断开连接?"

    //断开连接
    var ble_dis: String = "蓝牙已断开!"

    //未连接该设备
    var no_device: String = "未连接该设备"

    //请先连接蓝牙
    var before_connect: String = "请先连接蓝牙"

    //查看更多数据
    var more: String = "查看更多数据"

    //没有更多数据了
    var nomore: String = "没有更多数据了"

    //正在加载
    var loading: String = "正在加载"


    //确定切换为{mode}？
    var run_change: String = "确定切换为'{mode}'？"

    //将会清除设备数据！
    var run_desc: String = "将会清除设备数据！"


    //请选择BIN文件进行升级
    var choose_bin: String = "请选择BIN文件进行升级"

    //文件错误
    var upgrade_file_size: String = "文件错误"

    //网络异常
    var no_network: String = "网络异常"


    //同步中...
    var sync_info: String = "同步中..."

    //同步成功
    var sync_success: String = "同步成功"

    //同步失败
    var sync_fail: String = "同步失败"

    //同步结束
    var sync_end: String = "同步结束"

    //信息同步失败!
    var info_sync_fail: String = "信息同步失败!"

    //正在升级中，确定退出？
    var upgrade_exit: String = "正在升级中，确定退出？"

    //此操作将会清除设备数据，确定删除？
    var remove_device: String = "此操作将会清除设备数据，确定删除？"

    //下拉扫描蓝牙
    var scan_down: String = "下拉扫描蓝牙"

    //松手扫描蓝牙
    var scan_song: String = "松手扫描蓝牙"

    //正在扫描中
    var scan: String = "正在扫描中"

    //扫描结束
    var scan_end: String = "扫描结束"

    //蓝牙未打开！
    var scan_open_fail: String = "亲！让蓝牙休息一下哦！"

    //未扫描到相关设备
    var scan_nodevice: String = "未扫描到相关设备"

    //再按一次退出应用
    var exit: String = "再按一次退出应用"

    //检测失败
    var check_fail: String = "检测失败"

    //无效地址
    var invalid_url: String = "无效地址"

    //下拉刷新
    var down_refresh: String = "下拉刷新"

    //松手刷新
    var song_refresh: String = "松手刷新"

    //加载中...
    var refreshing: String = "加载中..."

    //加载完成
    var done_refresh: String = "加载完成"

    //更新失败
    var upgrade_fail: String = "更新失败"

    //无效的蓝牙地址
    var invalid_address: String = "无效的蓝牙地址"

    //确定清除设备APP数据?
    var clear_record: String = "确定清除设备APP数据?"

    //确定清除设备今日数据?
    var clear_today_record: String = "确定清除设备今日数据?"

    //确定清除设备所有数据?
    var clear_all_record: String = "确定清除设备所有数据?"

    //清除的数据无法恢复!
    var clear_record_desc: String = "清除的数据无法恢复!"

    //共扫描到{count}个WIFI
    var wifi_count: String = "共扫描到{count}个WIFI"

    //权限不够!
    var no_permis: String = "权限不够!"

    //文件路径
    var file_path: String = "文件路径"

    //最多选择{num}天
    var max_range: String = "最多选择{num}天"

    //您的设备很健康哦!
    var detected_success: String = "您的设备很健康哦!"

    //清除中...
    var clearing: String = "清除中..."

    //{name}错误
    var err_common: String = "{name}错误"

    //网关错误
    var err_gate: String = "网关错误"

    //蓝牙扫描需要开启"位置"
    var scan_address: String = "蓝牙扫描需要开启\"位置\""

    //打开蓝牙中...
    var ble_opening = "打开蓝牙中..."

    //已添加
    var added: String = "已添加"

    //未添加
    var notadd: String = "未添加"

    //确定恢复出厂设置?
    var factory: String = "确定恢复出厂设置?"

    //将清除所有设置与数据
    var factory_desc: String = "将清除所有设置与数据"

    //数据较多！请耐心等待！
    var more_data: String = "数据较多！请耐心等待！"

    //恢复出厂设置
    var factoring: String = "恢复出厂设置"

    //检测信号中...
    var signal: String = "检测信号中..."

    //未知错误
    var unkonw_err: String = "未知错误"

    //停止升级中...
    var stop_upgrade: String = "停止升级中..."

    //工作时间外设备不计数！
    var worktime_desc: String = "工作时间外设备不计数！"

    //非必要请勿修改!
    var server_msg: String = "非必要请勿修改!"



}
