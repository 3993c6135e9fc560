/*
 * Interprets the BLE plugin's connect result: a string counts as failure, true stores name and
 * address, and false clears them and disconnects that address.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSAndroid

/** 接受then */
internal class ConnectByNameResult(
	val resolve: (flag: Boolean) -> Unit,
	val name: String,
	val address: String
) : (Any) -> Unit {
	override fun invoke(flag: Any) {
		// Both flags are reset before branching, so every outcome leaves them false.
		setAppDisconnectBle(false)
		setConnectingStatus(false)
		if (UTSAndroid.`typeof`(flag) == "string") {
			// 返回字符串时视为连接失败
			resolve(false)
		} else {
			if (flag as Boolean) {
				// 连接成功
				setCacheBleName(name)
				setConnectBleAddress(address)
				// Resolution waits until handleMessage settles, then passes the original true.
				handleMessage().finally(ConnectByNameFinally(resolve, flag))
			} else {
				// 未连接成功, 清除缓存并断开
				setCacheBleName("")
				setConnectBleAddress("")
				
				// 只处理当前的
				bleState.hxBle.disconnectBle(address)
				resolve(flag)
			}
		}
	}
}
