/*
 * Reads the current 4G RSRP value from the shared device info store.
 */
package uni.UNI500B897

internal object SetupG4SignalLambda : () -> Number {
    override fun invoke(): Number {
        return deviceInfoStore.getCurrent4GRsrp()
    }
}
