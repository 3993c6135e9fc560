/*
 * Replaces deviceInfoStore.detail with a new object holding detail's merged fields.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

object DeviceDetailSetter : (UTSJSONObject) -> Unit {
	override fun invoke(detail: UTSJSONObject) {
		deviceInfoStore.detail = UTSJSONObject.assign(UTSJSONObject(), detail);
	}
}
