/*
 * Checks an address against the connected address held in the shared BLE status store.
 */
package uni.UNI500B897

/** 当前连上的蓝牙是否是其中一个 */
val connectBleAddressIsTarget: (address: String) -> Boolean = fun(address:String):Boolean{
	return bleStatusStore.connectBleAddress==address
}
