/*
 * Forwards the BLE scanning flag to bleStatusStore.setBleScaning.
 */
package uni.UNI500B897

//设置蓝牙扫描状态
val setScanning = fun(status: Boolean){
	bleStatusStore.setBleScaning(status)
}
