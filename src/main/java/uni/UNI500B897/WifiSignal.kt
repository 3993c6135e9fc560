/*
 * Computed getter that returns the store's current Wi-Fi RSSI value unchanged.
 */
package uni.UNI500B897

internal object WifiSignal : () -> Number {
    override operator fun invoke(): Number {
        return deviceInfoStore.currentWifiRssi;
    }
}
