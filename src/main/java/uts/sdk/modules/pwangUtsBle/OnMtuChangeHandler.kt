package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError

object OnMtuChangeHandler{
	operator fun invoke(call: (res: UniError)->Unit) {
		// Replaces any earlier listener, so only the latest callback is kept.
		onMTUChangeCallback = call
	}
}
