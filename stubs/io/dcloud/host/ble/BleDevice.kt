// Stands in for the app's BLE people-counter devices: what each one advertises, offers and answers.
package io.dcloud.host.ble

import android.bluetooth.BluetoothGattCharacteristic as Chr
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/** The one service every device offers, its notify and write characteristics: the app's config names the same. */
val SERVICE_UUID: UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")
val NOTIFY_UUID: UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb")
val WRITE_UUID: UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb")
val CCC_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
/** The largest ATT MTU a device agrees to. */
const val DEVICE_MTU = 247
/** How often a person walks in, and out, past a device. */
const val IN_MS = 2000L
const val OUT_MS = 3000L

/**
 * `-Dble.devices=NAME@MAC[@RSSI][@MODEL],...`: the RSSI defaults to -60, the model to the name before '-'.
 * By default one device of each model family: IR (FP111) and PIR (FP102).
 */
fun standInDevices(spec: String = System.getProperty("ble.devices") ?: "FP111-0001@AA:BB:CC:DD:EE:01,FP102-0002@AA:BB:CC:DD:EE:02") =
    spec.split(',').filter { it.isNotBlank() }.map { item ->
        val p = item.trim().split('@')
        val rest = p.drop(2)
        BleDevice(p[0], p[1].uppercase(), rest.firstOrNull { it.toIntOrNull() == null } ?: p[0].substringBefore('-'),
            rest.firstNotNullOfOrNull { it.toIntOrNull() } ?: -60)
    }

class BleDevice(val name: String, val address: String, val model: String, val rssi: Int) {
    /** Every write the device got, as text, in order. */
    val received = mutableListOf<String>()
    /** A silent device still takes writes but answers none, as one that has gone out of reach. */
    var silent = false
    /** What the device holds; the info reply is this and its clock. */
    val state: MutableMap<String, Any> = linkedMapOf("id" to "SN" + address.replace(":", "").takeLast(6), "model" to model,
        "ver" to "1.0.0", "dir" to "twoWay", "open" to "0000", "close" to "2359", "storCyc" to 60)

    init {
        if (model in listOf("FP110", "FP111", "FP112")) state += mapOf("rxBat" to 90, "txBat" to 85, "pair" to 1)
        if (model in listOf("FP102", "FV801")) state["Bat"] = 80
        if (model in listOf("FP111", "FP112", "FP102", "FV801")) state += mapOf("serverS" to "onLine", "csq" to 20, "rssi" to -70,
            "addr" to "127.0.0.1", "port" to 80, "api" to "/api/data", "upCyc" to 10)
        if (model == "FP111") state += mapOf("wifiIp" to "192.168.1.20", "MAC" to address, "wifiName" to "office", "wifiPass" to "",
            "wifiEnc" to "WPA2_AES_PSK", "staticIP" to "", "subnet" to "", "gateway" to "", "DNS" to "")
        if (model in listOf("FP112", "FP102", "FV801")) state += mapOf("SIM" to "true", "apn" to "cmnet", "apnN" to "", "apnP" to "")
        if (model in listOf("FP111", "FP112")) state["runningMode"] = 0
    }

    /** A fresh GATT profile: the service with a notify characteristic (with its CCC descriptor) and a write one. */
    fun profile() = BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(Chr(NOTIFY_UUID, Chr.PROPERTY_NOTIFY, 0).apply {
            addDescriptor(BluetoothGattDescriptor(CCC_UUID, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        })
        addCharacteristic(Chr(WRITE_UUID, Chr.PROPERTY_WRITE, Chr.PERMISSION_WRITE))
    }

    /** Takes one write and gives the device's reply as compact JSON, or null when it has none. */
    fun answer(bytes: ByteArray): String? {
        // While a firmware image comes in, each write is a piece of it, unless it asks for a new upgrade.
        if (upgradeLeft > 0 && !String(bytes, Charsets.UTF_8).startsWith("{\"info\":\"upgrade\"")) return takeImage(bytes)
        val text = String(bytes, Charsets.UTF_8)
        received += text
        if (silent) return null
        val cmd: JsonObject = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return null
        return when (cmd.keySet().firstOrNull()) {
            "info" -> when (cmd["info"].asString) { "get" -> Gson().toJson(state + ("time" to clock())); "upgrade" -> { upgradeLeft = cmd["len"].asInt; image.reset(); chunks.clear(); """{"state":"begin"}""" }; else -> null }
            "time" -> { clockShift = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(cmd["time"].asString)!!.time - System.currentTimeMillis(); Gson().toJson(mapOf("time" to clock())) }
            "open", "addr", "apn", "staticIP", "dir", "runningMode" -> { keep(cmd); Gson().toJson(cmd) }
            "wifiName" -> {
                keep(cmd)
                state["rssi"] = networks[cmd["wifiName"].asString] ?: -100
                state["serverS"] = if (state["rssi"] == -100) "offLine" else "onLine"
                later(1000) { push(Gson().toJson(mapOf("rssi" to state["rssi"], "serverS" to state["serverS"]))) }
                Gson().toJson(mapOf("wifiName" to cmd["wifiName"].asString))
            }
            "scanWIFI" -> Gson().toJson(mapOf("scanWIFI" to networks.keys))
            "errInfo" -> Gson().toJson(mapOf("errInfo" to listOfNotNull(4.takeIf { "wifiName" in state && state["rssi"] == -100 }, 6.takeIf { "serverS" in state && state["serverS"] != "onLine" })))
            "runLog" -> { logging = cmd["runLog"].asString == "on"; if (logging) logLine(1); null }
            "currentData" -> Gson().toJson(if (state["dir"] == "total") mapOf("total" to count("in") + count("out")) else mapOf("in" to count("in"), "out" to count("out")))
            "upload" -> if ("serverS" in state) Gson().toJson(mapOf("rssi" to state["rssi"], "serverS" to state["serverS"], "SIM" to state["SIM"])) else null
            "clearDay" -> { dayStart = SystemClock.uptimeMillis(); Gson().toJson(cmd) }
            "clearAll" -> { recordsFrom = System.currentTimeMillis() + clockShift; Gson().toJson(cmd) }
            "hoursData", "daysData", "monthsData" -> records(cmd.keySet().first())
            "restart" -> Gson().toJson(cmd)
            "FDR" -> { state.clear(); state += factory; dayStart = SystemClock.uptimeMillis(); Gson().toJson(cmd) }
            else -> null
        }
    }

    /** Records: the device has counted at its steady pace since [recordsFrom] (by its clock; clearAll moves it to now). */
    var recordsFrom = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, -2); set(java.util.Calendar.HOUR_OF_DAY, 0)
        set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0) }.timeInMillis

    /** Hour, day or month records summed from its hours, 24 a page: the first page is the reply, the others follow 200 ms apart, the last with state "1". */
    private fun records(kind: String): String {
        val fmt = SimpleDateFormat(when (kind) { "hoursData" -> "yyyyMMddHH"; "daysData" -> "yyyyMMdd"; else -> "yyyyMM" }, Locale.US)
        val sums = linkedMapOf<String, IntArray>()
        var t = recordsFrom
        val now = System.currentTimeMillis() + clockShift
        while (t < now) {
            val end = minOf(now, (t / 3_600_000 + 1) * 3_600_000)
            sums.getOrPut(fmt.format(Date(t))) { IntArray(2) }.let { it[0] += ((end - t) / IN_MS).toInt(); it[1] += ((end - t) / OUT_MS).toInt() }
            t = end
        }
        val items = sums.map { (k, v) -> if (state["dir"] == "total") mapOf("time" to k, "total" to v[0] + v[1]) else mapOf("time" to k, "in" to v[0], "out" to v[1]) }
        val chunks = items.chunked(24).ifEmpty { listOf(emptyList()) }
        val pages = chunks.mapIndexed { i, p -> Gson().toJson(mapOf("data" to p, "state" to if (i == chunks.lastIndex) "1" else "0")) }
        pages.drop(1).forEachIndexed { i, p -> later(200L * (i + 1)) { push(p) } }
        return pages[0]
    }

    private fun clock() = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date(System.currentTimeMillis() + clockShift))

    /** Sends a message of the device's own, such as a later reply or a log line; the link sets it. */
    var push: (String) -> Unit = {}
    /** The Wi-Fi networks the device hears, with their RSSI; connecting to any other name fails (rssi -100). */
    val networks = linkedMapOf("office" to -55, "warehouse" to -72)
    private var clockShift = 0L
    /** What a factory reset restores. */
    private val factory = state.toMap()
    /** People pass the device at a steady pace: one in every [IN_MS], one out every [OUT_MS] since the day's counts were cleared. */
    private var dayStart = SystemClock.uptimeMillis()
    private fun count(way: String) = ((SystemClock.uptimeMillis() - dayStart) / (if (way == "in") IN_MS else OUT_MS)).toInt()
    private var logging = false

    private fun keep(cmd: JsonObject) = cmd.entrySet().forEach { (k, v) -> state[k] = if (v.asJsonPrimitive.isNumber) v.asInt else v.asString }
    private fun later(ms: Long, block: () -> Unit) = Handler(Looper.getMainLooper()).postDelayed(block, ms)
    /** While the run log is on, one line a second. */
    private fun logLine(n: Int) { if (logging) { push("running ${n}s, dir ${state["dir"]}"); later(1000) { logLine(n + 1) } } }
    /** Firmware upgrade: the bytes still to come, the image so far and the size of each piece taken. */
    private var upgradeLeft = 0
    private val image = java.io.ByteArrayOutputStream()
    val chunks = mutableListOf<Int>()
    /** Acks a piece with its length; the last one instead ends the upgrade, and the device then runs the image, whose version is the first "N.N…" in its first 64 bytes. */
    private fun takeImage(bytes: ByteArray): String {
        image.write(bytes); chunks += bytes.size; upgradeLeft -= bytes.size
        if (upgradeLeft > 0) return """{"rx_len":${bytes.size}}"""
        upgradeLeft = 0
        Regex("\\d+(\\.\\d+)+").find(String(image.toByteArray().copyOf(minOf(64, image.size())), Charsets.ISO_8859_1))?.let { state["ver"] = it.value }
        return """{"state":"ok"}"""
    }
}
