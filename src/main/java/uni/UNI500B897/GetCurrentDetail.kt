/*
 * Reloads details for the current device address and ends pull loading whether that succeeds or
 * fails.
 */
package uni.UNI500B897

internal object GetCurrentDetail : Function0<Unit> {
    override operator fun invoke() {
        getDetailByMac(deviceInfoStore.detailBleAddress).`finally`(fun() { setPullLoading(false) })
    }
}
