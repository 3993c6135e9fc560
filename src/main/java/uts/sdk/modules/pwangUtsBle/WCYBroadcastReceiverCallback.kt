/*
 * Once OnBleEnableStatus registers it, it passes Bluetooth on/off changes to whatever listener
 * onBleEnableChange holds when the broadcast arrives; the turning-on and turning-off states pass
 * silently.
 */
package uts.sdk.modules.pwangUtsBle

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 蓝牙开关状态广播接收：开启或关闭后把 Boolean 放在 data 中交给 onBleEnableChange。
 */
open class WCYBroadcastReceiverCallback : BroadcastReceiver() {
	override fun onReceive(context : Context, intent : Intent) {
		if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) {
			return
		}
		// A missing state extra reads as ERROR and reports nothing.
		when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
			BluetoothAdapter.STATE_ON -> onBleEnableChange?.invoke(MyApiFailImpl(0, true))
			BluetoothAdapter.STATE_OFF -> onBleEnableChange?.invoke(MyApiFailImpl(0, false))
		}
	}
}
