/*
 * Starts a record sync by mapping type to an event and command, storing sn and the callback in
 * shared state, then calling handleRecord, setting the current BLE event and sending the command.
 */
package uni.UNI500B897

val syncDeviceRecord = fun(snArg: String, type: String, call: (res: Boolean) -> Unit) {
	// An empty sn or an unknown type calls back false straight away.
	if (snArg == "") {
		call(false);
		return;
	}
	// dataType is set even when the type turns out to be unknown.
	dataType = type
	when (type) {
		"day" -> {
			event = DeviceCMD.dayDataEvent;
			cmd = DeviceCMD.dayDataCmd;
		}
		"hour" -> {
			event = DeviceCMD.hourDataEvent;
			cmd = DeviceCMD.hourDataCmd;
		}
		"month" -> {
			event = DeviceCMD.monthDataEvent;
			cmd = DeviceCMD.monthDataCmd;
		}
		else -> {
			call(false);
			return;
		}
	}
	sn = snArg;
	callback = call;
	handleRecord();
	setCurrentBleEvent(event);
	sendStringToBle(cmd);
}
