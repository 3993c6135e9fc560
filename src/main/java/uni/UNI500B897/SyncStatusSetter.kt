/*
 * Writes whether syncing is done into isSyncDone.value.
 */
package uni.UNI500B897

val setSyncStatus = fun(status: Boolean){
	isSyncDone.value = status;
}
