package uni.UNI500B897

import android.content.Context
import android.location.LocationManager
import io.dcloud.host.ConsoleHost
import io.dcloud.host.HostSandbox
import io.dcloud.host.HostUi
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.vm
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.callHandler
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.pwangUtsBle.WCYBleDevice

/** Home, search, privacy consent and adding a device by scan (issue 4), driven as the console host drives the app. */
class HomeTest : HostSandbox() {
    @After fun clearSettings() { System.clearProperty("ble.devices"); System.clearProperty("ble.enabled") }

    private fun screen() = ConsoleHost.screen()
    private fun tap(text: String, event: String? = null) {
        val n = ConsoleHost.find(text)
        assertTrue("no [$text] in\n${screen()}", n > 0)
        ConsoleHost.tap(n, event)
        ConsoleHost.idle(600)
    }
    private fun boot(agree: Boolean = true) { ConsoleHost.start(); if (agree) tap("Agree") }
    private fun rows() = screen().lines().count { it.contains("chevron-right") }
    private fun hasTab(label: String) = screen().lines().any { it.trim().matches(Regex("\\[\\d+] $label")) }

    /** A saved device as the detail page leaves it: its row and its model's row. */
    private fun save(name: String, model: String, mac: String?, sn: String = name) {
        val fields = _uA("sn", "device_name", "device_model", "connection_time", "bluetooth_mac")
        if (mac == null) fields.pop()
        dbState.db.insert(tableName, fields, _uA(_uO("sn" to sn, "device_name" to name, "device_model" to model,
            "connection_time" to "2025-01-01 10:00:00", "bluetooth_mac" to mac)))
        HXDeviceModel.insert(model)
        ConsoleHost.idle(100)
    }

    /** Pulls the visible pull-to-refresh down by 400px and lets go; with [drag] false, touches it and lets go. */
    private fun pull(drag: Boolean = true) {
        fun nodes(n: VNode?): List<VNode> = if (n == null || n.hidden) emptyList() else listOf(n) + n.kids.flatMap { nodes(it) }
        val node = nodes(UniRuntime.top()!!.vm!!.`$`.subTree).first { it.props?.get("onTouchstart") != null }
        for ((ev, y) in if (drag) listOf("touchstart" to 0, "touchmove" to 400, "touchend" to 400) else listOf("touchstart" to 0, "touchend" to 0))
            callHandler(node.props!!["on" + ev.replaceFirstChar(Char::uppercase)], UniTouchEvent(ev, _uA(UniTouch(0, y))))
        ConsoleHost.idle(1000)
    }

    @Test fun homeListsSavedDevicesByModelTwentyToAPage() {
        boot(agree = false)
        for (i in 1..21) save("dev%02d".format(i), "FP111", "AA:00:00:00:00:%02d".format(i))
        save("pir", "FP102", "AA:00:00:00:01:01")
        assertFalse(hasTab("FP111"))
        tap("Agree")
        assertEquals(20, rows())
        tap("View more data", "scrolltolower")
        assertEquals(22, rows())
        assertTrue(screen().contains("No more data available"))
        tap("FP102")
        assertEquals(1, rows())
        save("late", "FP102", "AA:00:00:00:01:02")
        pull()
        assertEquals(2, rows())
        assertTrue(screen().contains("late"))
        // A touch without a drag after a refresh refreshes nothing.
        save("later", "FP102", "AA:00:00:00:01:03")
        pull(drag = false)
        assertEquals(2, rows())
    }

    @Test fun rowOpensDetailAndRowWithoutMacSaysSo() {
        boot(agree = false)
        save("nomac", "FP111", null)
        save("lobby", "FP111", "AA:00:00:00:00:01")
        tap("Agree")
        tap("nomac")
        assertEquals("Failed to obtain MAC", HostUi.toast)
        tap("lobby")
        assertEquals("pages/device/detail/detail", UniRuntime.top()!!.route)
        assertEquals("AA:00:00:00:00:01", UniRuntime.top()!!.options["mac"])
    }

    @Test fun tabBarSwitchesTabsAndHeaderOpensLanguage() {
        boot()
        tap("About")
        assertTrue(screen().contains("Language"))
        tap("Device")
        assertTrue(screen().contains("My Device"))
        tap("internet")
        assertEquals("pages/language/language", UniRuntime.top()!!.route)
    }

    @Test fun searchListsTheMatchOrTheEmptyState() {
        boot()
        save("Lobby", "FP111", "AA:00:00:00:00:01", "SNA1")
        save("Office", "FP111", "AA:00:00:00:00:02", "SNB2")
        tap("search")
        ConsoleHost.input(ConsoleHost.find("input"), "lob")
        tap("Search")
        assertTrue(screen().contains("Lobby"))
        assertFalse(screen().contains("Office"))
        ConsoleHost.input(ConsoleHost.find("input"), "zzz")
        tap("Search")
        assertEquals(0, rows())
        assertTrue(screen().contains("No Data"))
    }

    @Test fun disagreeingLeavesTheHomeUninitialised() {
        boot(agree = false)
        save("dev", "FP111", "AA:00:00:00:00:01")
        assertTrue(screen().contains("privacyModal"))
        tap("Disagree")
        assertFalse(screen().contains("privacyModal"))
        assertFalse(hasTab("FP111"))
        assertFalse(isAgreePrivacy.value)
    }

    @Test fun scanListsNamedDevicesAndMarksSavedOnes() {
        System.setProperty("ble.devices", "FP111-0001@AA:BB:CC:DD:EE:01,FP102-0002@AA:BB:CC:DD:EE:02,@AA:BB:CC:DD:EE:03")
        boot()
        save("Lobby", "FP111", "AA:BB:CC:DD:EE:01")
        tap("/pages/device/add/add")
        val s = screen()
        assertTrue(s, s.contains("FP111-0001 AA:BB:CC:DD:EE:01 Lobby 2025-01-01 10:00:00"))
        assertTrue(s, s.contains("FP102-0002 AA:BB:CC:DD:EE:02 -60"))
        assertFalse(s, s.contains("EE:03"))
        // A device queued after the queue was cleared while a device was in hand is still listed.
        deviceTask.addTask(WCYBleDevice(-60, "AA:BB:CC:DD:EE:01", "FP111-0001", 0))
        deviceTask.cancelAllTask()
        deviceTask.addTask(WCYBleDevice(-70, "AA:BB:CC:DD:EE:09", "FP111-0009", 0))
        ConsoleHost.idle(100)
        assertTrue(bleState.bleList.toString(), bleState.bleList.any { it.getString("address") == "AA:BB:CC:DD:EE:09" })
        ConsoleHost.idle(30000)
        assertTrue(screen().contains("Scan Ended"))
    }

    @Test fun scanWaitsForBluetoothAndLocationAndSaysWhenNothingIsFound() {
        System.setProperty("ble.enabled", "false")
        System.setProperty("ble.devices", "")
        boot()
        tap("/pages/device/add/add")
        assertTrue(HostUi.lines.contains("loading: Open Bluetooth..."))
        ConsoleHost.idle(2000)
        assertTrue(screen().contains("Scanning"))
        assertTrue(screen().contains("No relevant devices were scanned"))
        ConsoleHost.exec("back")
        assertFalse((bleState.hxBle as HXBLE).isScanning)
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        tap("/pages/device/add/add")
        assertEquals("Bluetooth scanning needs to enable 'Location'", HostUi.modal?.content)
        ConsoleHost.exec("cancel")
        ConsoleHost.idle(500)
        assertEquals("pages/tabbar/tabbar", UniRuntime.top()!!.route)
    }

    @Test fun tappingAScannedDeviceConnectsAndTheHomeListsIt() {
        boot()
        tap("/pages/device/add/add")
        bleState.bleList = _uA(_uO("name" to "ghost", "address" to "", "rssi" to -50))
        ConsoleHost.idle(100)
        tap("ghost")
        assertEquals("Invalid Bluetooth address", HostUi.toast)
        tap("Scanning")
        tap("Scan Ended")
        ConsoleHost.tap(ConsoleHost.find("FP111-0001"))
        ConsoleHost.exec("back")
        assertEquals("pages/device/add/add", UniRuntime.top()!!.route)
        ConsoleHost.idle(3000)
        val detail = UniRuntime.top()!!
        assertEquals("pages/device/detail/detail", detail.route)
        assertEquals("AA:BB:CC:DD:EE:01", detail.options["mac"])
        assertEquals("true", detail.options["sync"])
        ConsoleHost.exec("back")
        ConsoleHost.idle(1000)
        assertTrue(screen().contains("AA:BB:CC:DD:EE:01"))
    }
}
