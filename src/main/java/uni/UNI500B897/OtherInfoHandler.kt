/*
 * Reads a device info object and updates state according to the model: models in showWIFIModels
 * get a WiFi signal value, models in showAPNModels get a 4G value and a SIM state, and models in
 * irModels get a pair state. Each list is checked on its own, so one model can trigger several
 * updates.
 */
package uni.UNI500B897

import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseInt

val setOtherInfo = fun(data: UTSJSONObject) {
	val deviceModel = data.getString("model", "");


	if (showWIFIModels.includes(deviceModel)) {
		val rssi = data.get("rssi");
		if (rssi != null) {
			// If rssi is neither a number nor a string, this -100 default is passed on.
			var rssiNum: Number = -100;
			if (UTSAndroid.`typeof`(rssi) == "number") {
				rssiNum = rssi as Number;
			} else if (UTSAndroid.`typeof`(rssi) == "string") {
				rssiNum = parseInt(rssi as String)
			}
			setDetailWifiRssi(rssiNum);
		}
	}

	if (showAPNModels.includes(deviceModel)) {
		val rssi = data.get("rssi");
		if (rssi != null) {
			// This parses rssi the same way as above, but the default here is -120.
			var rssiNum: Number = -120;
			if (UTSAndroid.`typeof`(rssi) == "number") {
				rssiNum = rssi as Number;
			} else if (UTSAndroid.`typeof`(rssi) == "string") {
				rssiNum = parseInt(rssi as String)
			}
			setDetail4GRsrp(rssiNum);
		}

		val simRaw = data.get("SIM");
		var simState: Boolean = false;
		// SIM is trimmed, so " true " counts as true; a missing SIM or any other type gives false.
		if (UTSAndroid.`typeof`(simRaw) == "string") {
			val normalizedSim = (simRaw as String).trim().toString();
			simState = normalizedSim == "True" || normalizedSim == "true";
		} else if (UTSAndroid.`typeof`(simRaw) == "boolean") {
			simState = simRaw as Boolean;
		}
		setSimStatus(simState);
	}

	if (irModels.includes(deviceModel)) {
		val pairRaw = data.get("pair");
		var pairState: Boolean = false;
		if (UTSAndroid.`typeof`(pairRaw) == "string") {
			// Unlike SIM, this string is not trimmed, so " true" gives false.
			pairState = pairRaw == "True" || pairRaw == "true";
		} else if (UTSAndroid.`typeof`(pairRaw) == "number") {
			// The device sends a number, as HXDevice.setIRData reads it: 1 is paired.
			pairState = numberEquals(pairRaw as Number, 1);
		} else {
			// Any other value, including a missing pair, goes through getBoolean with false as the
			// default.
			pairState = data.getBoolean("pair", false);
		}
		setPairStatus(pairState);
	}
};
