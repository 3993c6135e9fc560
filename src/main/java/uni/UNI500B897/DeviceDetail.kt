/*
 * Returns the detail object currently held by deviceInfoStore, for callers that need device
 * details.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

val DeviceDetail = fun(): UTSJSONObject {
	return deviceInfoStore.detail
};
