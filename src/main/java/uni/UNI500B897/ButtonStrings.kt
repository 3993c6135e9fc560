/*
 * Holds English default text for button labels as mutable String properties on a UTSJSONObject
 * subclass, one property per label, each readable or reassignable by its name.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

/**
 * The internal constructor limits creation to this module; every field starts at its English value
 * and nothing in this class changes it, so other text must be assigned by callers.
 */
class ButtonStrings internal constructor() : UTSJSONObject() {
    var search: String = "Search"
    var ok: String = "OK"
    var cancel: String = "Cancel"
    var query: String = "Query"
    var export: String = "Export"
    var add_time: String = "Add Time"
    var time_sycn_phone: String = "Sync phone time"
    var search_wifi: String = "Search WIFI"
    var remove_device: String = "Delete Device"
    var back: String = "Back"
    var sync_again: String = "Sync"
    var detected_again: String = "Retest the fault"
    var close: String = "Close"
    var open_file: String = "Open"
    var refuse: String = "Refuse"
    var upgrade: String = "Upgrade Now"
    var sync_info: String = "Synchronize"
    var sync_data: String = "Synchronize Data"
    var clear_data: String = "Clear device app data"
    var clear_today_data: String = "Clear today's device data"
    var clear_all_data: String = "Clear all device data"
    var go_open: String = "Go open it"
    var go_permis: String = "Go authorize"
    var ip_dhcp: String = "DHCP"
    var ip_static: String = "Static"
    var connect: String = "Connect"
    /**
     * Ampersands here and in agree are literal label text.
     */
    var save_test: String = "Save&Test"
    var agree: String = "Agree&accept"
    var disagree: String = "Disagree"
}
