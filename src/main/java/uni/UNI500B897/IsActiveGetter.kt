package uni.UNI500B897

/**
 * 功能描述：获取当前蓝牙是否处于活跃状态
 * 输入(Input): 无
 * 输出(Side-effect): 无
 */
open class IsActiveGetter : () -> Boolean {
  override operator fun invoke(): Boolean {
    // Asks the store on every call; this class holds no state.
    return bleStatusStore.isBleActive();
  }
}
