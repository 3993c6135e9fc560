package uni.UNI500B897

/**
 * Throws ClassCastException if bleState.hxBle is not an HXBLE.
 */
internal object BleDisconnectListener: () -> Unit {
    override fun invoke() {
        (bleState.hxBle as HXBLE).handleDisconnect(bleConnectStateHandle)
    }
}
