// Stands in for the Android Bluetooth stack: Robolectric shadows that put the BleDevice stand-ins behind android.bluetooth.
package io.dcloud.host.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner

/** The adapter holds the stand-in devices. It starts on, or off with -Dble.enabled=false; each change is broadcast. */
@Implements(BluetoothAdapter::class)
class BleAdapterShadow : ShadowBluetoothAdapter() {
    val devices = standInDevices()

    init { super.setState(if (System.getProperty("ble.enabled") == "false") BluetoothAdapter.STATE_OFF else BluetoothAdapter.STATE_ON) }

    override fun setState(state: Int) {
        super.setState(state)
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
    }

    /** As on a phone, Bluetooth comes on a moment after the app asks for it. */
    @Implementation
    override fun enable(): Boolean {
        Handler(Looper.getMainLooper()).postDelayed({ setState(BluetoothAdapter.STATE_ON) }, ENABLE_MS)
        return true
    }

    companion object {
        /** The stand-in devices of the default adapter. */
        fun devices() = Shadow.extract<BleAdapterShadow>(BluetoothAdapter.getDefaultAdapter()).devices
        fun device(address: String?) = devices().find { it.address == address }
        const val ENABLE_MS = 500L
    }
}

/** While a scan runs, it hears every stand-in device that its filters let through, once a second. */
@Implements(BluetoothLeScanner::class)
class BleScannerShadow : ShadowBluetoothLeScanner() {
    @Implementation
    override fun startScan(filters: MutableList<ScanFilter>?, settings: ScanSettings?, callback: ScanCallback?) {
        super.startScan(filters, settings, callback)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        for (d in BleAdapterShadow.devices()) {
            val device = adapter.getRemoteDevice(d.address)
            Shadow.extract<ShadowBluetoothDevice>(device).run { setName(d.name); setType(BluetoothDevice.DEVICE_TYPE_LE) }
            val result = ScanResult(device, null, d.rssi, SystemClock.elapsedRealtimeNanos())
            if (filters.isNullOrEmpty() || filters.any { it.matches(result) }) advertise(callback!!, result, 0)
        }
    }

    private fun advertise(callback: ScanCallback, result: ScanResult, delay: Long): Boolean = Handler(Looper.getMainLooper()).postDelayed({
        if (callback in scanCallbacks) { callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result); advertise(callback, result, ADVERTISE_MS) }
    }, delay)

    companion object { const val ADVERTISE_MS = 1000L }
}

/** connectGatt to a stand-in device connects and offers its profile; to any other address nothing ever answers. */
@Implements(BluetoothDevice::class)
class BleDeviceShadow : ShadowBluetoothDevice() {
    @Implementation
    override fun connectGatt(context: Context?, autoConnect: Boolean, callback: BluetoothGattCallback?, transport: Int): BluetoothGatt {
        val link = Link(callback!!)
        val gatt = super.connectGatt(context, autoConnect, link, transport)
        link.gatt = gatt
        link.device = BleAdapterShadow.device(gatt.device.address) ?: return gatt
        link.device!!.push = link::send
        val profile = link.device!!.profile()
        Shadow.extract<ShadowBluetoothGatt>(gatt).run {
            addDiscoverableService(profile)
            allowCharacteristicNotification(profile.getCharacteristic(NOTIFY_UUID))
            setRssi(link.device!!.rssi)
        }
        gatt.connect()
        return gatt
    }
}

/**
 * Sits between the stock ShadowBluetoothGatt and the app's callback: hands each answer on through the main Looper, as
 * Android does (none once the GATT is closed), agrees the MTU, and lets the device answer each write.
 */
class Link(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
    lateinit var gatt: BluetoothGatt
    var device: BleDevice? = null
    var mtu = 23

    private fun post(r: () -> Unit) {
        Handler(Looper.getMainLooper()).post { if (!Shadow.extract<ShadowBluetoothGatt>(gatt).isClosed) r() }
    }

    override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) = post { app.onConnectionStateChange(g, status, newState) }
    override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = post { app.onServicesDiscovered(g, status) }
    override fun onReadRemoteRssi(g: BluetoothGatt, rssi: Int, status: Int) = post { app.onReadRemoteRssi(g, rssi, status) }
    override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = post { app.onDescriptorWrite(g, d, status) }

    override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) {
        this.mtu = minOf(mtu, DEVICE_MTU)
        post { app.onMtuChanged(g, this.mtu, status) }
    }

    /** The write has reached the device: ack it, then send the device's reply. */
    override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
        post { app.onCharacteristicWrite(g, c, status) }
        send((if (c.uuid == WRITE_UUID) device?.answer(c.value) else null) ?: return)
    }

    /** Sends one message of the device in notifications of at most MTU-3 bytes, once notifications are on. */
    fun send(reply: String) {
        val notify = gatt.getService(SERVICE_UUID)?.getCharacteristic(NOTIFY_UUID) ?: return
        if (!notify.getDescriptor(CCC_UUID).value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) return
        for (piece in reply.toByteArray().asList().chunked(mtu - 3)) post {
            notify.value = piece.toByteArray()
            app.onCharacteristicChanged(gatt, notify, notify.value)
        }
    }
}
