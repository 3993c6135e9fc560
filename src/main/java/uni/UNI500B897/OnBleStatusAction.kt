/*
 * Subscribes to Bluetooth enable changes and passes each reported boolean to setBleActive.
 */
package uni.UNI500B897

// 处理蓝牙状态变化的回调函数
val onBleStatus = fun() {
  // 注册回调函数，处理蓝牙状态变化
  bleState.hxBle.onBleEnable(fun(res) {
    setBleActive(res.data as Boolean)
  })
};
