/*
 * Reads whether a SIM is present from the shared device info store.
 */
package uni.UNI500B897

internal object SetupHasSimLambda : () -> Boolean {
    override fun invoke(): Boolean {
        return deviceInfoStore.getSimStatus()
    }
}
