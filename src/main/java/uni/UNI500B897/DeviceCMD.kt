/*
 * Holds the string names used to label device events and builds the JSON text commands sent to a
 * device, all inside the companion object, so callers use them without creating a DeviceCMD. Event
 * names are plain mutable vars, while commands are getters or functions that return a fresh string
 * on each call. Two of the functions splice a number into the text.
 */
package uni.UNI500B897

import io.dcloud.uts.toString

public open class DeviceCMD {
	companion object {
		/**
		 * These names are var, so any code can reassign one at runtime and every later reader of
		 * that name sees the new value.
		 */
		public var signalEvent:String = "get-signal";
		public var disconnect:String = "disconnect";
		public var ScanTimeout:String = "scan-timeout";
		public var infoEvent:String = "device-info";
		public var counterRuleEvent:String = "counter-rule";
		public var setDeviceTimeEvent:String = "set-device-time";
		public var workTimeEvent:String = "work-time";
		public var serverSetEvent:String = "server-set";
		public var wifiSetEvent:String = "wifi-set";
		public var wifiScanEvent:String = "wifi-scan";
		public var wifiIpSetEvent:String = "wifi-ip-set";
		public var APNSetEvent:String = "apn-set";
		public var runModeSetEvent:String = "run-mode-set";
		public var ScanWifiEvent:String = "scan-wifi";
		public var restartEvent:String = "restart";
		public var hourDataEvent:String = "hours-data";
		public var dayDataEvent:String = "days-data";
		public var monthDataEvent:String = "months-data";
		public var clearDayDataEvent:String = "clear-day";
		public var clearAllDataEvent:String = "clear-all";
		public var beforeUpgradeEvent:String = "upgrade-before";
		public var transUpgradeEvent:String = "upgrade-trans";
		public var blePermissionEvent:String = "ble-premiss";
		public var currentCountEvent:String = "current-count";
		public var detectedFaultEvent:String = "detected-fault";
		public var scanBleTargetMacEvent:String = "scan-ble-target-mac";
		public var factoryEvent:String = "factory-event";
		public var logEvent:String = "log-event";
		public var privacyEvent:String = "is-agree-privacy";
		public val infoCmd: String
			get() {
				return "{\"info\":\"get\"}";
			};
		public fun CloseDeviceBleCmd(): String {
			return "{\"ble\":\"off\"}";
		};
		public val signalCmd: String
			get() {
				return "{\"upload\":\"begin\"}";
			};
		public fun getModeSwitchCmd(type: Number): String {
			// The number is written in base 10 without quotes, so getModeSwitchCmd(2) gives
			// {"runningMode":2} with a numeric, not a string, value.
			return "{\"runningMode\":" + type.toString(10) + "}";
		};
		public val scanWifiCmd: String
			get() {
				return "{\"scanWIFI\":\"get\"}";
			};
		public val restartCmd: String
			get() {
				return "{\"restart\":\"1\"}";
			};
		public val hourDataCmd: String
			get() {
				return "{\"hoursData\":\"get\"}";
			};
		public val dayDataCmd: String
			get() {
				return "{\"daysData\":\"get\"}";
			};
		public val monthDataCmd: String
			get() {
				return "{\"monthsData\":\"get\"}";
			};
		public fun clearDayDataCmd(): String {
			return "{\"clearDay\":\"1\"}";
		};
		public fun clearAllDataCmd(): String {
			return "{\"clearAll\":\"1\"}";
		};
		public fun beforeUpgradeCmd(len: Number): String {
			// len goes in unquoted after the fixed info field; beforeUpgradeCmd(1024) yields
			// {"info":"upgrade","len":1024}.
			return "{\"info\":\"upgrade\",\"len\":" + len.toString(10) + "}";
		};
		public fun currentCountCmd(): String {
			return "{\"currentData\":\"get\"}";
		};
		public fun detectedFaultCmd(): String {
			return "{\"errInfo\":\"get\"}";
		};
		public val factoryCmd: String
			get() {
				return "{\"FDR\":\"set\"}";
			};
		public val openLogCmd: String
			get() {
				// This text has a space after the colon, unlike the other commands; JSON parsers
				// ignore it, so it only matters where the text is compared as-is.
				return "{\"runLog\": \"on\"}";
			};
		public val closeLogCmd: String
			get() {
				return "{\"runLog\": \"off\"}";
			};
	}
};
