package uni.UNI500B897

import io.dcloud.uts.await

/**
 * Waits for the RSSI read and stores it as the current BLE signal.
 */
val RssiReader: suspend () -> Unit = suspend {
    val rssi = bleState.hxBle.getRSSI()
    val number = await(rssi)
    setCurrentBleSignal(number)
}
