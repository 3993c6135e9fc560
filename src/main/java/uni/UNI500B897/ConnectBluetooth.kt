/*
 * Wraps connectBluetoothAction in a promise so UI code can start the connect-or-disconnect flow
 * for the detail device and await it.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

var connectBluetooth: (instance: ComponentInternalInstance?) -> UTSPromise<Unit> = fun(instance: ComponentInternalInstance?): UTSPromise<Unit> {
	return wrapUTSPromise(suspend { connectBluetoothAction(instance) })
}
