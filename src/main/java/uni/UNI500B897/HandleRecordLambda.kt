/*
 * Starts a timer that calls handleRecordTimeout after the BleTimeout config value (5000 ms by
 * default), keeps its handle in syncTimeout, then subscribes handleRecordEvent to event.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uts.setTimeout

internal object HandleRecordLambda: Function0<Unit> {
	override operator fun invoke() {
		syncTimeout = setTimeout( handleRecordTimeout, globalConfig.getNumber("BleTimeout", 5000));
		`$on`(event, handleRecordEvent);
	}
}
