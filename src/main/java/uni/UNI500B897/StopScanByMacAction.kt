/*
 * Calls clearScanBleByMac and then stopBleScan, in that order.
 */
package uni.UNI500B897

val stopScanByMac = fun(){
	clearScanBleByMac();
	stopBleScan();
};
