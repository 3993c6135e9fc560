package uni.UNI500B897

import io.dcloud.uts.await

/**
 * Waits for the RSSI read; a result that is not a number fails the cast.
 */
val RssiReader: suspend () -> Unit = suspend {
    val rssi = bleState.hxBle.getRSSI()
    val number = await(rssi) as Number
    setCurrentBleSignal(number)
}
