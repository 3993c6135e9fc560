/*
 * Hands the received configuration object unchanged to setDeviceConfig.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

internal object InitConfigLambda: Function1<UTSJSONObject, Unit> {
	override operator fun invoke(data: UTSJSONObject) {
		setDeviceConfig(data);
	}
}
