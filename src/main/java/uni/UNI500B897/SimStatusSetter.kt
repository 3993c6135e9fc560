/*
 * Passes the SIM state to deviceInfoStore; setOtherInfo calls this for APN models.
 */
package uni.UNI500B897

val setSimStatus = fun(status: Boolean){
	deviceInfoStore.setSimStatus(status)
};
