/*
 * Subscribes to scan start and stop changes and passes each boolean flag to setScanning.
 */
package uni.UNI500B897

// 扫描状态变化回调
val onScanning = fun() {
  bleState.hxBle.onScanChange(fun(flag) {
    setScanning(flag.data as Boolean)
  })
};
