/*
 * Registers for Bluetooth adapter state broadcasts, keeps the callback as the shared enable-change
 * listener and reports the current enabled flag once with code 0; does nothing without context or
 * adapter.
 */
package uts.sdk.modules.pwangUtsBle

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import io.dcloud.uniapp.UniError

class OnBleEnableStatus : (((UniError) -> Unit)?) -> Unit {
	override fun invoke(call: ((res: UniError)->Unit)?){
		if(ctx !=null && bleAdapter != null){
			onBleEnableChange = call
			var filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
			var receiver = WCYBroadcastReceiverCallback()
			ctx!!.registerReceiver(receiver,filter)
			call?.invoke(MyApiFailImpl(errCode=0,data=bleAdapter?.isEnabled ?: false))
		}
	}
}
