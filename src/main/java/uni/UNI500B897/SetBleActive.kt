/*
 * Forwards the flag unchanged to bleStatusStore.setBleActive.
 */
package uni.UNI500B897

val setBleActive : (Boolean) -> Unit = 
     fun(status: Boolean): Unit {
    bleStatusStore.setBleActive(status);
}
