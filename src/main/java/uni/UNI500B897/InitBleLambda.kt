/*
 * Restarts Bluetooth: destroys the previous session, empties the device list, waits 100 ms and
 * initialises the adapter.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

internal object InitBleLambda: Function0<UTSPromise<Unit>> {
	override operator fun invoke(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			destroyBle();
			bleState.bleList = UTSArray();
			sleep(100).then(fun(): UTSPromise<Unit> {
				return bleState.hxBle.initBle();
			}).then(fun(_: Unit) {
				onBleStatus();
				onScanning();
				onScanDeviceResult();
				handleDisconnect();
			});
		});
	}
}
