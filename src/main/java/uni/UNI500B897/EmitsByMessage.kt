/*
 * Turns one parsed Bluetooth reply into an app event after a 100 ms pause. A reply with "id" is
 * device info: it gets bleName and possibly model from cacheBleName and goes to connectDeviceCall.
 * Any other reply is matched by its keys to a DeviceCMD event name and emitted whole. If nothing
 * matches, the event stays bleStatusStore.currentBleEvent.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.split
import io.dcloud.uts.wrapUTSPromise

//识别蓝牙返回数据
var emitsByMessage = fun(detailObj: UTSJSONObject): UTSPromise<Unit> {
	return wrapUTSPromise(suspend w@{
		await(sleep(100))
		val detail = detailObj.toMap()
		var eName: String = bleStatusStore.currentBleEvent;
		if (detail.has("id")) {//设备信息
			if (detailObj.getString("model", "") == "" && cacheBleName != "") {
				// For a cached name "X-12", the model becomes "X". A bare "foorir" prefix is not
				// used.
				var name = cacheBleName.split("-")[0];
				if (name != "foorir" && name != "") {
					detailObj.set("model", name);
				}
			}

			detailObj.set("bleName", cacheBleName)

			return@w connectDeviceCall(bleStatusStore.connectBleAddress, detailObj)//关联设备
		}
		// && binds tighter than ||, so any reply with "total" counts as count data even without
		// in/out.
		if (detail.has("in") && detail.has("out") || detail.has("total")) { //当前及历史数据
			if (detail.has("time")) {
				eName = DeviceCMD.hourDataEvent;
			} else {
				eName = DeviceCMD.currentCountEvent;
			}
		} else if (detail.has("errInfo")) {//故障/故障监测
			eName = DeviceCMD.detectedFaultEvent;
		} else if (detail.has("scanWIFI")) { //wifi设置时附近可选wifi
			eName = DeviceCMD.wifiScanEvent;
		} else if (detail.has("rssi") && detail.has("serverS")) { //信号强度
			eName = DeviceCMD.signalEvent;
		} else if (detail.has("FDR")) { //恢复出厂成功
			eName = DeviceCMD.factoryEvent;
		} else if (detail.has("clearDay")) {
			eName = DeviceCMD.clearDayDataEvent;
		} else if (detail.has("clearAll")) {
			eName = DeviceCMD.clearAllDataEvent;
		} else if (detail.has("restart")) { //重启
			eName = DeviceCMD.restartEvent;
		} else if (detail.has("api") && detail.has("port")) { //服务器设置
			eName = DeviceCMD.serverSetEvent;
		} else if (detail.has("wifiName")) { //wifi设置
			eName = DeviceCMD.wifiSetEvent;
		} else if (detail.has("staticIP")) { //wifiIP设置
			eName = DeviceCMD.wifiIpSetEvent;
		} else if (detail.has("apn")) { //4g设置
			eName = DeviceCMD.APNSetEvent;
		} else if (detail.has("time") && detail.size == 1) {
			eName = DeviceCMD.setDeviceTimeEvent;
		} else if (detail.has("errInfo")) {
			eName = DeviceCMD.detectedFaultEvent;
		}
		if (eName != "") {
			uni__emit(eName, detailObj);
		} else {
			console.log("事件为空: ", detailObj);
		}
	})
}
