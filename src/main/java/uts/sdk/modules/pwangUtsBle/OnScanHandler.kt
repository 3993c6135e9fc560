package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError

object OnScanHandler {
	operator fun invoke(call: (res: UniError)->Unit) {
		onScanCallback = call
	}
}
