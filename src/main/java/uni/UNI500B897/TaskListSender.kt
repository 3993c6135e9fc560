/*
 * Sends a string through bleState.hxBle and returns its Boolean promise.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise

val taskListSender = fun(data: String): UTSPromise<Boolean> {
	return bleState.hxBle.sendStringData(data)
}
