/*
 * Passes the pair state to deviceInfoStore; setOtherInfo calls this for IR models.
 */
package uni.UNI500B897

val setPairStatus = fun(status: Boolean){
	deviceInfoStore.setPairStatus(status)
};
