/*
 * Clamps the requested MTU to 23–517 before asking the connection; for example 600 becomes 517.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uts.Math

class SetMTU : (SetMtuOption) -> Unit {
	override fun invoke(option: SetMtuOption) {
		val mtuValue = Math.min(Math.max(23,option.mtu),517)
		if (bluetoothGatt != null) {
			bluetoothGatt?.requestMtu(mtuValue.toInt())
		}
	}
}
