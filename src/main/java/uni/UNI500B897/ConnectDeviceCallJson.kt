/*
 * JSON object that carries a device address for a connect call.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

class ConnectDeviceCallJson internal constructor(
	/** 蓝牙地址 */
	public var address: String
) : UTSJSONObject() {
}
