/*
 * Stops sync and the device timer, runs customHide, then disconnects if bleStatusStore reports
 * connecting.
 */
package uni.UNI500B897

class HideAndDisconnect(private val customHide: () -> Unit): () -> Unit {
    override fun invoke() {
        setSyncStatus(false);
        setDeviceTimer(0);
        customHide();
        if (bleStatusStore.isConnecting()) {
            disconnect();
        }
    }
}
