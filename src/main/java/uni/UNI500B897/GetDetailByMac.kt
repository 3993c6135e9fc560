/*
 * Initializes the device at a MAC address, then calls getConfig without awaiting it and resolves.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

//通过mac号获取详情
var getDetailByMac = fun(address: String): UTSPromise<Unit> {
	return wrapUTSPromise(suspend w@{
		return@w UTSPromise<Unit>(fun(resolve, _reject) {
			initDevice(address, fun() {
				getConfig()
				resolve(Unit)
			});
		})
	})
}
