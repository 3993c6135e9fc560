package uni.UNI500B897

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

internal suspend fun connectBluetoothAction(that: ComponentInternalInstance?) {
	val mac = deviceInfoStore.detailBleAddress
	
	// 1, 当前设备已连接, 则断开当前连接: 弹窗 -> connectBluetoothConfirm
	// 2, 非统一 ble 设备, 当前已存在蓝牙连接, 则断开当前连接
	// 3, 当前设备未连接 && 之前存在其他设备蓝牙连接 -> disconnect
	// 4, 尝试连接 -> 获取 mac -> scanBleMac
	
	if (isCurrentDevice.value) {
		// If this device is connected, the confirm dialog decides whether to disconnect, and
		// nothing else runs.
		hxConfirm(that!!, that.proxy!!.`$t`("msg.disconnect")).then(ConnectBluetoothConfirm(mac));
		return;
	}
	
	// Any other connection is dropped before scanning, without the disconnect toast.
	if (bleStatusStore.connectBleAddress != "") {
		setDisconnectToast(false)
		disconnectByAddress(bleStatusStore.connectBleAddress);
	}
	
	// With no stored address, stop after disconnecting and skip the scan.
	if (mac == "") return;
	showLoading(ShowLoadingOptions(that!!.proxy!!.`$t`("msg.searching"), true))
	scanBleMac(that, mac);
}
