/*
 * Holds one device's stored fields as a UTS object. Only sn and bluetooth_mac are required and
 * marked JsonNotNull, while every other field defaults to null.
 */
package uni.UNI500B897

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HXDeviceOptions (
	open var id: Number? = null,
	@JsonNotNull
	open var sn: String,
	open var device_name: String? = null,
	open var bluetooth_name: String? = null,
	@JsonNotNull
	open var bluetooth_mac: String,
	open var device_model: String? = null,
	open var version: String? = null,
	open var quantity_electricity: String? = null,
	open var wifi_ip: String? = null,
	open var wifi_mac: String? = null,
	open var connection_time: String? = null,
	open var info_sync_time: String? = null,
	open var record_sync_time: String? = null
): UTSObject()
