/*
 * Promise executor for one attempt that marks the state as connecting, then routes the BLE
 * plugin's connect result to ConnectByNameResult or its failure to ConnectByNameCatch.
 */
package uni.UNI500B897

/** 执行操作 */
class ConnectByNameExecutor(val address: String, val name: String) :
	(
		(flag: Boolean) -> Unit,
		(reason: Any?) -> Unit
	) -> Unit {
	override fun invoke(resolve: (flag: Boolean) -> Unit, reject: (reason: Any?) -> Unit) {
		// 设置连接状态为 connecting
		setConnectingStatus(true)
		
		bleState.hxBle.connectBleAndService(address)
			.then(ConnectByNameResult(resolve, name, address))
			.catch(ConnectByNameCatch(resolve))
	}
}
