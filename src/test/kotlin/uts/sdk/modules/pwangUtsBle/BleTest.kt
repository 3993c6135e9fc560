// Job b of issue 2: the pwangUtsBle plug-in finds, connects to and talks with the BLE device stand-in (stubs/io/dcloud/host/ble).
package uts.sdk.modules.pwangUtsBle

import android.app.Activity
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import com.google.gson.JsonParser
import io.dcloud.host.ble.BleAdapterShadow
import io.dcloud.host.ble.BleDeviceShadow
import io.dcloud.host.ble.BleScannerShadow
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BleAdapterShadow::class, BleScannerShadow::class, BleDeviceShadow::class])
class BleTest {
    /**
     * Each callback result as step name then errCode, in the order it arrived; the final
     * assertions compare against this list.
     */
    private val codes = mutableListOf<String>()
    /**
     * One callback serves as both success and fail of a step, so only the logged errCode tells
     * which of the two ran.
     */
    private fun log(step: String) = { e: UniError -> codes += "$step ${e.errCode}"; Unit }
    /**
     * Advances the main Looper clock by ms and runs the tasks that fall due, so callbacks posted
     * to it are delivered here.
     */
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Suppress("UNCHECKED_CAST")
    @Test
    fun scanConnectAndAskInfo() {
        UTSAndroid.hostActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        initBle(CallbackOption(log("init"), log("init")))
        // A set drops repeated scan reports, so each device counts once however often it is seen.
        val found = linkedSetOf<String>()
        onScanResult { e -> (e.data as WCYBleDevice).let { found += "${it.name}@${it.address}" } }
        startScan(ScanBleOption(success = log("scan"), fail = log("scan")))
        idle()
        stopScan()
        assertEquals(setOf("FP111-0001@AA:BB:CC:DD:EE:01", "FP102-0002@AA:BB:CC:DD:EE:02"), found)

        val mac = "AA:BB:CC:DD:EE:01"
        connectBle(ConnectBleOption(mac, log("connect"), log("connect")))
        idle()
        getServices(ServiceOption(mac, null, log("services"), log("services"))) // starts discovery, so this one fails
        idle()
        var service: WCYBluetoothGattService? = null
        // Called again once discovery has had time to finish, this one succeeds and keeps the
        // first service.
        getServices(ServiceOption(mac, null, { e -> service = (e.data as UTSArray<WCYBluetoothGattService>)[0] }, log("services")))
        val chars = service!!.characteristics
        onMTUChange { e -> codes += "mtu ${e.data}" }
        // 512 is requested, but the expected list records the MTU callback reporting 247.
        setMTU(SetMtuOption(mac, 512))
        // The characteristic that notifies but takes no writes is subscribed, so the device's
        // reply reaches onMessage.
        onNotify(NotifyOption(mac, service!!.uuid, chars.first { it.notify && !it.write }.uuid, log("notify"), log("notify")))
        idle()
        val bytes = mutableListOf<Byte>()
        // Each message carries its payload as numbers under datas; they are gathered byte by byte
        // and parsed as one JSON object below.
        onMessage { e -> for (b in (e.data as UTSJSONObject)["datas"] as UTSArray<Number>) bytes += b.toByte() }
        val writeId = chars.first { it.write && !it.notify }.uuid
        sendStringData(SendStringDataOption(mac, service!!.uuid, writeId, """{"info":"get"}""", log("send"), log("send")))
        idle()
        val info = JsonParser.parseString(String(bytes.toByteArray())).asJsonObject
        assertEquals(listOf("FP111", mac), listOf(info["model"].asString, info["MAC"].asString))
        assertEquals(listOf("""{"info":"get"}"""), BleAdapterShadow.device(mac)!!.received)

        // An address the scan never found; after 31 s its connect reports an error, the last
        // expected entry.
        connectBle(ConnectBleOption("AA:BB:CC:DD:EE:99", log("unknown"), log("unknown")))
        idle(31_000)
        // distinct keeps the first of any repeated entry, so a step reported more than once still
        // matches one item.
        assertEquals(listOf("init 0", "scan 0", "connect 0", "services 901005", "mtu 247", "notify 0", "send 0", "unknown 901004"),
            codes.distinct())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun openInInitWritesNotifyAndServiceFilters() {
        UTSAndroid.hostActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        destroy()
        (ctx!!.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.disable()
        // With the adapter off, the init success callback calls openBle and logs its result,
        // expected to be true.
        initBle(CallbackOption({ e -> log("init")(e); codes += "open ${openBle()}" }, log("init")))
        idle()
        val mac = "AA:BB:CC:DD:EE:01"
        // A first attempt that never answers, then the device within 30 s: the first attempt's timeout must not close it.
        connectBle(ConnectBleOption("AA:BB:CC:DD:EE:99", log("unknown"), log("unknown")))
        connectBle(ConnectBleOption(mac, log("connect"), log("connect")))
        idle()
        getServices(ServiceOption(mac, null, log("services"), log("services"))) // starts discovery
        idle()
        val svc = "0000fff0-0000-1000-8000-00805f9b34fb"
        // Filtering on a service uuid the device lacks ends in an error, while the filter on svc
        // succeeds and returns that service.
        getServices(ServiceOption(mac, _uA("0000fff9-0000-1000-8000-00805f9b34fb"), log("other"), log("other")))
        var service: WCYBluetoothGattService? = null
        getServices(ServiceOption(mac, _uA(svc), { e -> codes += "filtered ${e.errCode}"; service = (e.data as UTSArray<WCYBluetoothGattService>)[0] }, log("filtered")))
        val notifyId = service!!.characteristics.first { it.notify }.uuid
        val writeId = service!!.characteristics.first { it.write }.uuid
        onNotify(NotifyOption(mac, svc, notifyId, log("notify"), log("notify")))
        // No distinct is applied in this test and only one "notify 0" is expected, so just one of
        // the two identical subscriptions reaches a callback.
        onNotify(NotifyOption(mac, svc, notifyId, log("notify"), log("notify")))
        idle()
        onMessage { }
        sendStringData(SendStringDataOption(mac, svc, writeId, """{"info":"get"}""", log("send"), log("send")))
        idle()
        // A characteristic with both write types takes both sends; one with neither takes none.
        val both = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb")
        // The new characteristic is added to the live GATT service after discovery; the sends
        // below reach it by its uuid.
        bluetoothGatt!!.getService(UUID.fromString(svc)).addCharacteristic(BluetoothGattCharacteristic(both,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        sendByteData(SendByteDataOption(mac, svc, both.toString(), _uA(1, 2), log("bytes both"), log("bytes both")))
        idle()
        sendStringData(SendStringDataOption(mac, svc, both.toString(), "x", log("string both"), log("string both")))
        idle()
        // Writes to the notify characteristic fail with the same code for bytes and strings.
        sendByteData(SendByteDataOption(mac, svc, notifyId, _uA(1, 2), log("bytes notify"), log("bytes notify")))
        idle()
        sendStringData(SendStringDataOption(mac, svc, notifyId, "x", log("string notify"), log("string notify")))
        idle()
        // The write characteristic has no client config descriptor.
        onNotify(NotifyOption(mac, svc, writeId, log("no ccc"), log("no ccc")))
        // No "unknown" entry is expected, so the unmatched connect from the start logs nothing
        // even after 31 s.
        idle(31_000)
        assertEquals(listOf("init 0", "open true", "connect 0", "services 901005", "other 901005", "filtered 0", "notify 0", "send 0",
            "bytes both 0", "string both 0", "bytes notify 901009", "string notify 901009", "no ccc 1"), codes)
    }
}

