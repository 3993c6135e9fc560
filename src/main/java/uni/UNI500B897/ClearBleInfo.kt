/*
 * Resets signal readings, device timer, pairing and SIM flags to fixed defaults.
 */
package uni.UNI500B897

val clearBleInfo = fun() {
    setDetailWifiRssi(-100)
    setDetail4GRsrp(-120)
    setDeviceTimer(0)
    setPairStatus(false)
    setSimStatus(false)
}
