/*
 * Holds English placeholder strings for form fields as mutable properties with defaults, in a
 * class extending UTSJSONObject; the internal constructor limits creating instances to this
 * module.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

/**
 * 输入框、选择框等的占位提示文本
 *     example 中的 {msg} 为待替换的示例内容
 **/
class HolderText internal constructor() : UTSJSONObject() {
    var input: String = "Enter"
    var select: String = "Select"
    var server_ip: String = "Enter server address"
    var server_port: String = "Enter server port"
    var server_api: String = "Enter API address"
    var wifi_name: String = "Choose WIFI"
    var wifi_pass: String = "Enter the correct password"
    var wifi_enc: String = "Choose encryption"
    var select_time: String = "Timing"
    var date: String = "Date"
    var time: String = "Time"
    var start_time: String = "Start Time"
    var end_time: String = "End Time"
    var start_date: String = "Start Date"
    var end_date: String = "End Date"
    var select_end_date: String = "Please select an end date"
    var start_month: String = "Start Month"
    var end_month: String = "End Month"
    /**
     * Of all the defaults here, only this one contains the {msg} token.
     */
    var example: String = "e.g. {msg}"
}
