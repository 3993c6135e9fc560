/*
 * Runs HXDeviceRecord.syncTableRecordType when version is "0" or compareVersion against "1.2.002"
 * yields -1.
 */
package uni.UNI500B897

import io.dcloud.uts.numberEquals

internal fun syncTableField(version: String) {
	if (version == "0") {
		HXDeviceRecord.syncTableRecordType()
	} else {
		if (numberEquals(compareVersion(version, "1.2.002"), -1)) {
			HXDeviceRecord.syncTableRecordType()
		}
	}
}
