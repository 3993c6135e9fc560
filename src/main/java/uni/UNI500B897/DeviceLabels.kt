/*
 * Supplies English display text for device screens as reassignable string fields on a
 * UTSJSONObject subclass, covering connection status, counting settings, server and network setup,
 * work mode, firmware upgrade stages, search and device actions. Each field starts from a fixed
 * default that can be overwritten after construction. The record field holds a nested
 * RecordStrings object instead of a string.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class DeviceLabels: UTSJSONObject() {
    var setName = "Device Name";
    var model = "Model";
    var restart = "Reboot";
    var notConnect = "Not connected";
    var connected = "Connected";
    var signal = "Signal Quality";
    var workTime = "Working";
    var deviceTime = "Set time";
    var viewData = "Data view";
    var rule = "Counting rules";
    var recordCycle = "Record";
    var uploadCycle = "Reporting";
    var direction = "Direction";
    var upgrade = "Upgrade";
    var server = "The server";
    var server_ip = "Server Address";
    var server_port = "Server Port";
    var server_api = "API Address";
    var network_set = "Network settings";
    var wifi = "WIFI Configuration";
    var wifi_pass = "Password";
    var wifi_enc = "Encryption";
    var ip_set = "IP Settings";
    var ip_sub = "Subnet Mask";
    var ip_gate = "Gateway";
    var apn = "APN";
    var apn_account = "Account";
    var apn_password = "Password";
    var run_model = "Work mode";
    var run_model_network = "Online Mode";
    /**
     * The value begins with U+200C, a zero-width non-joiner, which is invisible on screen but
     * counts toward length, so this text does not equal a plain "Offline Mode" in comparisons.
     */
    var run_model_alone = "\u200cOffline Mode";

    var newVersion = "Cloud version";
    var oldVersion = "Current version";

    var localUpgrade = "Local upgrade";
    var remoteUpgrade = "Remote Upgrade";

    /**
     * Upgrade progress has download, preparation and transfer stages, each with an in-progress,
     * failed and completed label; the download and transfer failures both read "FAILED" but are
     * separate fields.
     */
    var progressDowning = "Downloading";
    var progressDownFail = "FAILED";
    var progressDowned = "Download completed";

    var before_upgrade = "In preparation";
    var before_upgrade_fail = "Upgrade preparation failed";
    var before_upgraded = "Ready to complete";

    var progressTransing = "Transferring";
    var progressTransing_fail = "FAILED";
    var progressTransed = "Transmission completed";
    var progressUpgrading = "Please check the device status";
    var progressdesc = "The device upgrade will restart";
    var progressed = "Bluetooth disconnected! Please check the device status!";

    var search = "Search";
    var deviceName = "Device Name";
    var no_set = "Not Set";
    var detected_fault = "Detected";

    var close_ble = "Turn off device BLE";
    var pair = "Focus";
    var pair_err = "Out of focus";
    var factory = "Factory Reset";
    var work_sleep = "Sleeping";
    var realtime_log = "Logs";
    var connecting = "Connecting...";

    var date = "Date";
    var time = "Time";

    var record = RecordStrings();
}
