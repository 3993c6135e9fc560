/*
 * Handles a chosen MAC address from a scan: it stops scanning, connects, and on success stores the
 * address and starts a forced sync.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

/**
 * 扫描到的蓝牙mac地址
 */
val onceScanResult = fun(local: ComponentInternalInstance?, mac: String): UTSPromise<Unit> {
  return wrapUTSPromise(suspend w@{
    clearScanTimeout();
    stopBleScan();
    // 连接到指定MAC地址的蓝牙设备
    val connected = await(connectBle(local, mac).`finally`(fun() {
      setDisconnectToast(true)
    }))
    // On failure the link is closed explicitly, and no address or sync is set.
    if (!connected) {
      hxToast(local!!.proxy!!.`$t`("msg.connect-fail"))
      // 主动断开连接
      disconnectByAddress(mac)
      return@w
    }
    // The address is posted to the main dispatcher without waiting, so the sync call below does
    // not wait for it.
    UTSAndroid.getDispatcher("main").async(fun(_) {
      setConnectBleAddress(mac);
    });

    // Passing true makes onSyncClick run even when isCurrentDevice is false.
    onSyncClick(local, true);
  })
};
