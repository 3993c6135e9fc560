/*
 * Holds default Chinese placeholder and label text for input prompts, server and WiFi settings,
 * and date and time pickers, as properties of a UTSJSONObject subclass.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

/**
 * Every property is a mutable String with no validation, so callers can overwrite any default
 * text.
 */
class PlaceholderHolder : UTSJSONObject() {


    /**
     * 请输入
     */
    var input: String = "请输入"

    /**
     * 请选择
     */
    var select: String = "请选择"

    /**
     * 请输入服务器地址
     */
    var server_ip: String = "请输入服务器地址"

    /**
     * 请输入服务器端口
     */
    var server_port: String = "请输入服务器端口"

    /**
     * 请输入API地址
     */
    var server_api: String = "请输入API地址"

    /**
     * 请选择WIFI
     */
    var wifi_name: String = "请选择WIFI"

    /**
     * 请输入正确的密码
     */
    var wifi_pass: String = "请输入正确的密码"

    /**
     * 请选择加密方式
     */
    var wifi_enc: String = "请选择加密方式"

    // timeSelect

    var select_time: String = "时间选择"
    /**
     * 选择日期
     */
    var date: String = "日期"
    /**
     * 选择时间
     */
    var time: String = "时间"

    /**
     * The start and end labels come in pairs for time, date and month ranges.
     */
    var start_time: String = "开始时间"
    var end_time: String = "结束时间"
    var start_date: String = "开始日期"
    var end_date: String = "结束日期"
    var select_end_date: String = "请选择结束日期"
    var start_month: String = "开始月份"
    var end_month: String = "结束月份"
    /**
     * This class never replaces the {msg} token, so the text keeps it as written.
     */
    var example: String = "如: {msg}"
}
