/*
 * Returns the config object currently held by deviceInfoStore, for callers that need device
 * configuration.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

val DeviceConfig = fun(): UTSJSONObject {
	return deviceInfoStore.config
};
