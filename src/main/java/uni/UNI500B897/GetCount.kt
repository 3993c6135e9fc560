/*
 * Requests live counts only when the current device is active and counting is on. It reads RSSI,
 * waits 100 ms, then sends the count command; UniError is only logged.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

//获取实时数据
var getCount = fun(): UTSPromise<Unit>  {
	return wrapUTSPromise(suspend w@{
		try {
			if (!isCurrentDevice.value) {
				return@w
			}
			if (!isGetCount.value) {
				return@w
			}
			await(getRSSI())
			await(sleep(100))
			sendStringToBle(DeviceCMD.currentCountCmd())

		} catch (error: UniError) {
			console.log(error);
		}
	})
}
