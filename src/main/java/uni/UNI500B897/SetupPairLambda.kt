/*
 * Reads the device pairing status from the shared device info store.
 */
package uni.UNI500B897

internal object SetupPairLambda : () -> Boolean {
    override fun invoke(): Boolean {
        return deviceInfoStore.getPairStatus()
    }
}
