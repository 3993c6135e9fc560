/*
 * Gives callers a promise-returning function for a single connection attempt to an address under a
 * given name.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

val connectByName: (address: String, name: String) -> UTSPromise<Boolean> = fun(address: String, name: String): UTSPromise<Boolean> {
	return wrapUTSPromise(suspend { connectByNameAction(address, name) })
}
