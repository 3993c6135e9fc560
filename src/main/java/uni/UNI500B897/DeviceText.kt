/*
 * Holds the Chinese display labels for device screens as mutable String properties on a
 * UTSJSONObject subclass. Each property is preset to its default text, so a new instance is ready
 * to use without further setup. The labels cover connection state, settings such as server, WIFI,
 * APN and run mode, and the stages of a firmware upgrade. Record-related labels live in a separate
 * RecordTexts object that each instance owns, and any property can be reassigned to use other
 * wording.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class DeviceText : UTSJSONObject() {
    var setName: String = "设置设备名称"
    var model: String = "型号"
    var restart: String = "重启"
    var notConnect: String = "未连接"
    var connected: String = "已连接"
    var signal: String = "信号质量"
    var workTime: String = "工作时间"
    var deviceTime: String = "设置时间"
    var viewData: String = "数据查看"
    var rule: String = "计数规则"
    var recordCycle: String = "记录周期"
    var uploadCycle: String = "上报周期"
    var direction: String = "计数方向"
    var upgrade: String = "升级管理"
    var server: String = "服务器配置"
    var server_ip: String = "服务器地址"
    var server_port: String = "服务器端口"
    var server_api: String = "API地址"
    var network_set: String = "网络设置"
    var wifi: String = "WIFI配置"
    var wifi_pass: String = "密码"
    var wifi_enc: String = "加密方式"
    var ip_set: String = "IP设置"
    var ip_sub: String = "子网掩码"
    var ip_gate: String = "网关"
    var apn: String = "APN配置"
    var apn_account: String = "账号"
    var apn_password: String = "密码"
    var run_model: String = "运行模式"
    var run_model_network: String = "联网模式"
    var run_model_alone: String = "单机模式"
    var newVersion: String = "云版本"
    var oldVersion: String = "当前版本"
    var localUpgrade: String = "本地升级"
    var remoteUpgrade: String = "远程升级"
    /**
     * Upgrade progress labels run in three stages (download, preparation, then transfer), each
     * with an in-progress, failed and done text, followed by the notes shown after transfer.
     */
    var progressDowning: String = "下载中"
    var progressDownFail: String = "下载失败"
    var progressDowned: String = "下载完成"
    var before_upgrade: String = "升级准备中"
    var before_upgrade_fail: String = "升级准备失败"
    var before_upgraded: String = "升级准备完成"
    var progressTransing: String = "文件传输中"
    var progressTransing_fail: String = "传输失败"
    var progressTransed: String = "传输完成"
    var progressUpgrading: String = "请查看设备状态"
    var progressdesc: String = "设备升级将会重启"
    var progressed: String = "蓝牙已断开! 请查看设备状态!"
    var search: String = "设备搜索"
    var deviceName: String = "设备名称"
    var no_set: String = "未设置"
    var detected_fault: String = "故障检测"
    var close_ble: String = "关闭设备蓝牙"
    var pair: String = "已对码"
    var pair_err: String = "已失焦"
    var factory: String = "恢复出厂设置"
    var work_sleep = "休眠中"

    //实时日志
    var realtime_log: String = "实时日志"
    /**
     * Like work_sleep, these leave out the type but are still String properties, inferred from
     * their initial text.
     */
    var connecting = "连接中..."
    var date = "日期"
    var time = "时间"

    /**
     * Each DeviceText starts with its own RecordTexts, built fresh at construction.
     */
    var record: RecordTexts = RecordTexts();

}
