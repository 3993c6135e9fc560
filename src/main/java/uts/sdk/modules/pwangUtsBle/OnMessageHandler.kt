package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError

object OnMessageHandler{
	operator fun invoke(call: (res: UniError) -> Unit) {
		// Replaces any earlier listener, so only the latest callback is kept.
		onMessageCallback = call
	}
}
