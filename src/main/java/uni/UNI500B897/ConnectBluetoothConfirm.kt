/*
 * Confirmation callback that disconnects only when the user accepted, then loads detail for the
 * MAC in either case.
 */
package uni.UNI500B897

/** 确定操作 */
internal class ConnectBluetoothConfirm(val mac: String) : (Boolean) -> Unit {
	override fun invoke(r: Boolean) {
		if (r) {
			disconnect()
		}
		getDetailByMac(mac)
	}
}
