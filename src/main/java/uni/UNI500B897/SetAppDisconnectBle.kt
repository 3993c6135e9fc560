/*
 * Forwards the flag unchanged to bleStatusStore's setter of the same name.
 */
package uni.UNI500B897

val setAppDisconnectBle : (Boolean) -> Unit = 
     fun(status: Boolean): Unit {
    bleStatusStore.setAppDisconnectBle(status);
}
