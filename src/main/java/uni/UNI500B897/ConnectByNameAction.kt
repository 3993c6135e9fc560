/*
 * Builds the promise for one attempt, letting ConnectByNameExecutor decide how it resolves.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise

internal suspend fun connectByNameAction(address: String, name: String): UTSPromise<Boolean> {
	return UTSPromise<Boolean>(ConnectByNameExecutor(address, name));
}
