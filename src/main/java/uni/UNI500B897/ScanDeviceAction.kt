/*
 * Registers a scan callback that skips unnamed devices and sends each remaining result either to a
 * pending MAC lookup or to the add-device task list.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.`$emit`
import uts.sdk.modules.pwangUtsBle.WCYBleDevice

// 扫描设备的回调函数
val onScanDeviceResult = fun() {
  val devicesCallback = fun(datas: UniError) {
    val device = (datas.data as WCYBleDevice)
    if (device.name == "") {
      return
    }

    // A non-empty scanBleByMacAddress means one device is being looked for; a match stores its
    // RSSI, clears the target so later hits are ignored, and emits an event named by the address
    // with true.
    if (scanBleByMacAddress != "") {
      if (device.address == scanBleByMacAddress) {
        setCurrentBleSignal(device.rssi)
        scanBleByMacAddress = ""
        `$emit`(device.address, true)
      }
    } else if (isAddPage.value) {
      // 将搜索到的设备添加到设备列表中
      deviceTask.addTask(device)
    }
  }
  bleState.hxBle.scanBleCall(devicesCallback)
};
