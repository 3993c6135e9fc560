/*
 * Compares the connected Bluetooth address with the address recorded from the device detail.
 */
package uni.UNI500B897

internal object IsCurrentDevice : () -> Boolean {
    override operator fun invoke(): Boolean {
        // 未连接蓝牙，或连接的蓝牙mac与设备mac不一致时返回false
        if (bleStatusStore.connectBleAddress == "") return false

        return deviceInfoStore.detailBleAddress == bleStatusStore.connectBleAddress
    }
}
