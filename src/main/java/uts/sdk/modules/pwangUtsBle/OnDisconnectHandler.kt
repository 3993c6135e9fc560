package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError

object OnDisconnectHandler {
	operator fun invoke(call: (res: UniError)->Unit) {
		// Replaces any earlier listener, so only the latest callback is kept.
		onDisconnectCallback = call
	}
}
