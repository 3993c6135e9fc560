package uni.UNI500B897

/**
 * Throws ClassCastException if bleState.hxBle is not an HXBLE.
 */
internal object DisconnectAction: () -> Unit {
    override fun invoke() {
        (bleState.hxBle as HXBLE).handleDisconnect(bleConnectStateHandle)
    }
}
