/*
 * Replaces deviceInfoStore.config with a new object holding config's merged fields.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

object DeviceConfigSetter : (UTSJSONObject) -> Unit {
	override fun invoke(config: UTSJSONObject) {
		deviceInfoStore.config = UTSJSONObject.assign(UTSJSONObject(), config);
	}
}
