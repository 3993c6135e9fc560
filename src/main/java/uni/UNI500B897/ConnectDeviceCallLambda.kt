/*
 * Logs the incoming device info and records it for a MAC address. If a model is present, it passes
 * initDevice a callback that refreshes the shared device detail, config, model and timer, then
 * emits DeviceCMD.infoEvent with true and the time. Otherwise it emits that event with false and
 * an empty string.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

object ConnectDeviceCallLambda{
	operator fun invoke(mac:String,data:UTSJSONObject):UTSPromise<Unit>{
		return wrapUTSPromise(){
			console.log("获取设备信息", data)
			
			//records log
			recordLogs("device_info.txt", JSON.stringify(
				UTSJSONObject.assign(UTSJSONObject(), data, object : UTSJSONObject() {
					var mac = mac
				})
			))
			
			if(data.get("model") != null && data.get("model") != ""){
				initDevice(mac, fun(): UTSPromise<Unit>{
					return wrapUTSPromise(){
						// device state is shared, so the whole update runs under its lock
						variableLock.acquire("device")
						try{
							setOtherInfo(data)
							
							await(deviceControl!!.updateByBle(data))
			
							initConfig(data.getString("id", ""))
							
							var m = data.get("model");
							
							if(m != null){
								(configControl as HXDeviceConfig).setModel((data["model"] as String).trim())
							}else{
								var d_model = deviceControl!!.detail.getString("device_model", "");
								if(d_model != ""){
									(configControl as HXDeviceConfig).setModel(d_model.trim());
								}
							}
							
							if(data.get("time") != null){
								setDeviceTimer(
									Date(deviceTimeFormat(data["time"] as String)).getTime()
								)
							}
							
							await((configControl as HXDeviceConfig).updateByBle(data))
							
							// This runs after the config's own BLE update, so the stored config
							// reflects the incoming data.
							setDeviceConfig((configControl as HXDeviceConfig).getConfigSync())
							
							setDeviceDetail(deviceControl!!.detail)
							
							`$emit`(DeviceCMD.infoEvent, true, data.get("time"))
						}finally{
							variableLock.release("device")
						}
						Unit
					}
				})
			} else {
				`$emit`(DeviceCMD.infoEvent, false, "")
			}
			
		}
	}
}
