/*
 * Takes the next queued operation, issues its GATT call and runs its callback; an empty queue just
 * clears isProcessing.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uts.numberEquals

class ProcessNext : () -> Unit {
	override fun invoke() {
		if(numberEquals(queue.length, 0)){
			isProcessing = false
			return
		}
		isProcessing = true
		var op : BleOperation = queue.shift() as BleOperation
		if(op.type == "write"){
			if(bluetoothGatt != null){
				bluetoothGatt?.writeCharacteristic(op.characteristic)
			}
		}else if(op.type == "rssi"){
			if(bluetoothGatt != null){
				bluetoothGatt?.readRemoteRssi()
			}
		}
		// Runs as soon as the call is issued, not when its result arrives.
		op.callback()
	}
}
