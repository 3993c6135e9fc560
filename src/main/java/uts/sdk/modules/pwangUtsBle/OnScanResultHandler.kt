package uts.sdk.modules.pwangUtsBle

import io.dcloud.uniapp.UniError

object OnScanResultHandler {
	operator fun invoke(call: (res: UniError)->Unit) {
		onScanResultCallback = call
	}
}
