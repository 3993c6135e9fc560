/*
 * Registers the BLE message handler that reassembles notification bytes from the connected device
 * into text and routes it. Chunks build up in detailNumbers across calls under the "message" lock
 * and are discarded whenever the current BLE event changes. Log and upgrade traffic is emitted
 * raw. Other text must start with "{" and passes through dataCompleteCheck, and only a complete
 * JSON object reaches emitsByMessage, while broken data goes to an error log file.
 */
package uni.UNI500B897

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.globalError
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.includes
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.slice
import io.dcloud.uts.split

internal object MessageAction: () -> UTSPromise<Boolean> {
    override fun invoke(): UTSPromise<Boolean> {
        return bleState.hxBle.onMessage(fun(result: UniError){
            // The lock serialises access to detailNumbers and oldEvent; finally releases it on
            // every path, including the early return for other addresses.
            variableLock.acquire("message")
            try {
                // Bytes collected under a different event belong to an earlier reply, so they are
                // dropped before new data is appended.
                if (oldEvent != bleStatusStore.currentBleEvent) {
                    detailNumbers = UTSArray()
                }
                oldEvent = bleStatusStore.currentBleEvent
                if (result.data == null) {
                    detailNumbers = UTSArray()
                }
                else {
                    if ((result.data as UTSJSONObject)["address"] == bleStatusStore.connectBleAddress) {
                        val nums = (result.data as UTSJSONObject)["datas"] as UTSArray<Number>
                        detailNumbers = detailNumbers.concat(nums)
                        // The whole buffer is decoded on each call, so s holds all text received
                        // so far for this event, not just the new chunk.
                        val s = mixedBytesToString(Uint8Array.from(detailNumbers)).trim()
                        // Text containing both "rssi" and "serverS" is dropped unless the event is
                        // signal, info or Wi-Fi setup; for those three events it is processed like
                        // any other reply.
                        if (!((bleStatusStore.currentBleEvent != DeviceCMD.signalEvent && bleStatusStore.currentBleEvent != DeviceCMD.infoEvent && bleStatusStore.currentBleEvent != DeviceCMD.wifiSetEvent) && s.includes("rssi") && s.includes("serverS"))) {
                            // Log and upgrade events forward each decoded chunk at once and clear
                            // the buffer, with no completeness check.
                            if (bleStatusStore.currentBleEvent == DeviceCMD.logEvent) {
                                `$emit`(DeviceCMD.logEvent, s)
                                detailNumbers = UTSArray()
                            } else {
                                if (bleStatusStore.currentBleEvent == DeviceCMD.transUpgradeEvent) {
                                    `$emit`(DeviceCMD.transUpgradeEvent, s)
                                    detailNumbers = UTSArray()
                                } else {
                                    // Anything else must begin with "{"; other text cannot be a
                                    // JSON reply and is discarded.
                                    if (s[0].toString() != "{") {
                                        detailNumbers = UTSArray()
                                    } else {
                                        // Console output is skipped when the text contains either
                                        // an "in" or a "total" key.
                                        if (!s.includes("\"in\":") && !s.includes("\"total\":")) {
                                            console.log("接收蓝牙的消息", s)
                                        }
                                        // The check result picks the handling: -1 discards the
                                        // buffer, -2 keeps it so the next chunk is appended, 0
                                        // means a complete object to parse, and any other value is
                                        // treated as broken data.
                                        val match = dataCompleteCheck(s)
                                        when {
                                            numberEquals(match, -1) -> 
                                                {
                                                    detailNumbers = UTSArray()
                                                }
                                            numberEquals(match, -2) -> 
                                                {}
                                            numberEquals(match, 0) -> 
                                                {
                                                    // The buffer is cleared before parsing, so a parse
                                                    // failure leaves no stale bytes for the next reply.
                                                    detailNumbers = UTSArray()
                                                    try {
                                                        // parse errors are kept per thread in globalError instead of being thrown
                                                        val detailObj = (if ("String" == "UTSJSONObject") {
                                                            s as UTSJSONObject
                                                        } else {
                                                            globalError[Thread.currentThread().name] = null
                                                            try {
                                                                JSON.cacheParseGson.fromJson<UTSJSONObject>(s, object : TypeToken<UTSJSONObject>() {}.type)
                                                            } catch (parseError: Exception) {
                                                                globalError[Thread.currentThread().name] = parseError
                                                                null
                                                            }
                                                        }) as UTSJSONObject?
                                                        if (detailObj != null) {
                                                            // Only text lacking at least one of the "in" and
                                                            // "total" keys goes to ble_receive.txt; text with
                                                            // both is still emitted.
                                                            if (!s.includes("\"in\":") || !s.includes("\"total\":")) {
                                                                recordLogs("ble_receive.txt", s)
                                                            }
                                                            emitsByMessage(detailObj)
                                                        }
                                                    } catch (detailError: UniError) {
                                                        console.log("detailObj", detailError, s)
                                                    }
                                                }
                                            else -> 
                                                {
                                                    // A "}{" boundary means two objects ran together:
                                                    // the first is printed and the buffer dropped. Text
                                                    // with CRLF is dropped too; otherwise the buffer is
                                                    // kept for further chunks.
                                                    val index = s.indexOf("}{")
                                                    if (index > -1) {
                                                        console.log(s.slice(0, index + 1))
                                                        detailNumbers = UTSArray()
                                                    } else {
                                                        if (s.includes("\r\n")) {
                                                            console.log(s.split("\r\n"))
                                                            detailNumbers = UTSArray()
                                                        }
                                                    }
                                                    // Every case here is written to ble_receive_err.txt,
                                                    // whether or not the buffer was cleared.
                                                    recordLogs("ble_receive_err.txt", s)
                                                    console.log("非完整数据: ", s, bleStatusStore.currentBleEvent)
                                                }
                                        }
                                    }
                                }
                            }
                        } else {
                            detailNumbers = UTSArray()
                        }
                    } else {
                        return
                    }
                }
            }
            catch (e: UniError) {
                console.log(e)
            }
            finally {
                variableLock.release("message")
            }
        })
    }
}
