/*
 * Loads the configuration for the current SN. It creates the shared configControl on first use,
 * builds a fresh config when the stored one lacks sn, then passes the result to setDeviceConfig.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

//获取当前设备配置
var getConfig = fun(): UTSPromise<Unit> {
	return wrapUTSPromise(suspend w@{
		if (SN.value == "") {
			return@w
		}
		if (configControl == null) {
			configControl = HXDeviceConfig(SN.value);
		}

		configControl!!.setSn(SN.value);
		configControl!!.setModel(model.value);

		var deviceConfig = await(configControl!!.getConfig());
		if (deviceConfig["sn"] == null || deviceConfig["sn"] == "") {
			configControl!!.createDeviceConfig();
			deviceConfig = await(configControl!!.getConfig());
		}

		setDeviceConfig(deviceConfig);
	})
}
