package uni.UNI500B897

/**
 * 功能描述：获取当前已连接的蓝牙设备 MAC 地址
 * 输入(Input): 无
 * 输出(Side-effect): 无
 */
open class CurrentAddressGetter : () -> String {
  override operator fun invoke(): String {
    // Reads the store on each call, so nothing is cached here.
    return bleStatusStore.connectBleAddress;
  }
}
