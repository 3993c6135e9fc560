/*
 * Rejection handler that clears the connecting flag and resolves false, so a failed attempt
 * resolves false instead of rejecting.
 */
package uni.UNI500B897

import io.dcloud.uts.console

internal class ConnectByNameCatch(val resolve: (flag: Boolean) -> Unit) : () -> Unit {
	override fun invoke(){
		console.log("catch")
		setConnectingStatus(false)
		resolve(false)
	}
}
