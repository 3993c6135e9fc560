// Stands in for the app's BLE people-counter devices: what each one advertises, offers and answers.
package io.dcloud.host.ble

import android.bluetooth.BluetoothGattCharacteristic as Chr
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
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
        val text = String(bytes, Charsets.UTF_8)
        received += text
        val cmd: JsonObject = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return null
        return when (cmd.keySet().firstOrNull()) {
            "info" -> if (cmd["info"].asString == "get") Gson().toJson(state + ("time" to clock())) else null
            else -> null
        }
    }

    private fun clock() = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
}
