/*
 * Handles one signal result from the device event. It clears the loading UI and the pending
 * timeout, then stores the SIM status and a signal reading chosen by connection type.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import kotlin.jvm.internal.Ref

internal class SetupOnRefreshResultSuspendLambda(
    private val res: UTSJSONObject,
    private val stopAnimation: () -> Unit,
    private val signalLoading: Ref.BooleanRef,
    private val signalTimeout: Ref.ObjectRef<Number>
) : suspend () -> Unit {
    override suspend fun invoke() {
        val map = res.toMap()
        // Responses carrying an "upload" field are not signal results
        if (map.has("upload")) {
            return
        }
        hideLoading()
        try {
            // A failure to stop the animation is only logged, so the flag and timer below are
            // still reset.
            stopAnimation()
        } catch (e: Throwable) {
            console.log("error", e)
        }
        signalLoading.element = false
        // A zero handle is skipped; any other stored handle is cleared so the timeout handler does
        // not also fire after a result.
        if (!numberEquals(signalTimeout.element, 0)) {
            clearTimeout(signalTimeout.element)
        }
        if (map.has("SIM")) {
            // SIM values of any type other than string or boolean leave this false.
            var simStatus = false
            val sim = map.get("SIM")
            if (UTSAndroid.`typeof`(sim) == "string") {
                // Only "true" and "True" count as present; any other string, such as "1", is
                // false.
                simStatus = when (sim as String) {
                    "true", "True" -> true
                    else -> false
                }
            } else if (UTSAndroid.`typeof`(sim) == "boolean") {
                simStatus = sim as Boolean
            }
            setSimStatus(simStatus)
        }
        var rssi: Number? = null
        // Unlike SIM, rssi is read from res directly and accepts a string or a number; other types
        // leave it null so a default applies below.
        val rawRssi = res.get("rssi")
        if (UTSAndroid.`typeof`(rawRssi) == "string") {
            rssi = parseInt(rawRssi as String)
        } else if (UTSAndroid.`typeof`(rawRssi) == "number") {
            rssi = rawRssi as Number
        }
        if (isAPN.value) {
            // A missing rssi defaults to -115 for APN and -100 for Wi-Fi; with neither mode set,
            // the reading is dropped.
            setDetail4GRsrp(rssi ?: -115)
        } else if (isWIFI.value) {
            setDetailWifiRssi(rssi ?: -100)
        }
    }
}
