/*
 * Captures the connected address before clearing it and the cached name, flags the disconnect as
 * app-initiated, then disconnects that address.
 */
package uni.UNI500B897

import io.dcloud.uts.UTSPromise

val Disconnect = fun(): UTSPromise<Boolean> {
	val mac = bleStatusStore.connectBleAddress;
	setConnectBleAddress("");
	setCacheBleName("");
	setAppDisconnectBle(true);
	return bleState.hxBle.disconnectBle(mac)
};
