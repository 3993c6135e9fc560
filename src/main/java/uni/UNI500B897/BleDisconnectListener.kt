/*
 * Registers bleConnectStateHandle as the disconnect callback of the shared HXBLE instance.
 */
package uni.UNI500B897

internal object BleDisconnectListener: () -> Unit {
    override fun invoke() {
        bleState.hxBle.handleDisconnect(bleConnectStateHandle)
    }
}
