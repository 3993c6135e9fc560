package uni.UNI500B897

import android.database.sqlite.SQLiteDatabase
import io.dcloud.host.ConsoleHost
import io.dcloud.host.HostSandbox
import io.dcloud.host.HostUi
import io.dcloud.host.ble.BleAdapterShadow
import io.dcloud.host.ble.BleDevice
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.vm
import io.dcloud.uniapp.vue.VNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.time.LocalDate

/**
 * The device settings dialogs (jobs 25-34), each opened from its card on the detail page of a connected stand-in
 * device. One class a job, so that each runs in a fresh JVM (the app keeps process-wide state).
 */
abstract class SettingsJob : HostSandbox() {
    lateinit var device: BleDevice

    /** Starts the app with one stand-in device of [model], adds it from the add page and lands on its detail page. */
    fun connect(model: String, state: Map<String, Any> = emptyMap()) {
        System.setProperty("ble.devices", "$model-0009@AA:BB:CC:DD:EE:09")
        ConsoleHost.start()
        tap("Agree")
        tap("→ /pages/device/add/add")
        ConsoleHost.exec("wait 1500")
        device = BleAdapterShadow.device("AA:BB:CC:DD:EE:09")!!.also { it.state += state }
        tap("$model-0009")
        ConsoleHost.exec("wait 5000")
    }

    fun t(key: String, values: Any? = null) = `$t`(null, key, values)
    /** Taps, then lets the device answer. */
    fun send(text: String) { tap(text); ConsoleHost.exec("wait 500") }
    fun tap(text: String) = ConsoleHost.exec("tap " + ConsoleHost.find(text).also { assertTrue("no [$text] in\n" + ConsoleHost.screen(), it > 0) })
    /** The numbers of the actions whose line holds [text], in screen order. */
    fun actions(text: String) = ConsoleHost.screen().lines().filter { it.trimStart().startsWith("[") && it.contains(text) }
        .map { it.trim().substringAfter('[').substringBefore(']').toInt() }
    fun type(n: Int, text: String) = ConsoleHost.exec("input $n $text")
    fun sent() = device.received.last()
    fun config(column: String): String? =
        SQLiteDatabase.openDatabase(File(env.USER_DATA_PATH, "foorir/foorir.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT $column FROM device_config WHERE sn=?", arrayOf(device.state["id"].toString())).use { c -> if (c.moveToFirst()) c.getString(0) else null }
        }
}

class SettingsDeviceTimeTest : SettingsJob() {
    @Test fun deviceTimeFromPickerAndPhone() {
        connect("FP110")
        tap(t("device.deviceTime"))
        val year = LocalDate.now().year - 5
        type(actions("(change)").single(), "5,0,9,12,30,0")
        send(t("button.ok"))
        assertEquals("{\"time\":\"${year}0110123000\"}", sent())
        assertTrue(ConsoleHost.screen().contains("$year-01-10 12:30:00"))
        tap(t("device.deviceTime"))
        send(t("button.time-sycn-phone"))
        assertTrue(sent(), sent().startsWith("{\"time\":\"" + LocalDate.now().toString().replace("-", "")))
        assertEquals(t("msg.success"), HostUi.toast)
    }
}

class SettingsWorkTimeTest : SettingsJob() {
    @Test fun workTimeSendsAndSavesTheRange() {
        connect("FP110")
        tap(t("device.workTime"))
        val (start, end) = actions("(change)")
        type(start, "8,30")
        type(end, "18,0")
        send(t("button.ok"))
        assertEquals("{\"open\":\"0830\",\"close\":\"1800\"}", sent())
        assertEquals("0830" to "1800", config("start_time") to config("end_time"))
        assertTrue(ConsoleHost.screen().contains("08:30~18:00"))
    }
}

class SettingsServerSetTest : SettingsJob() {
    @Test fun serverChecksEachFieldThenSends() {
        connect("FP111")
        tap(t("device.server"))
        val (ip, port, api) = actions("input") + actions("textarea")
        // The port field given a max: digits typed past it show the max again.
        fun nodes(n: VNode?): List<VNode> = if (n == null) emptyList() else listOf(n) + n.kids.flatMap { nodes(it) }
        val portProps = nodes(UniRuntime.top()!!.vm!!.`$`.subTree).filter { it.type === GenComponentsHxInputHxInputClass }[1].component!!.props
        portProps["max"] = 65535
        type(port, "65535"); type(port, "655359")
        assertTrue(ConsoleHost.screen(), ConsoleHost.screen().contains("input \"65535\""))
        portProps["max"] = null
        for ((field, holder) in listOf(ip to "holder.server-ip", port to "holder.server-port", api to "holder.server-api")) {
            type(field, "")
            send(t("button.save-test"))
            assertEquals(t(holder), HostUi.toast)
            type(field, mapOf(ip to "10.0.0.5", port to "8080", api to "upload")[field]!!)
        }
        send(t("button.save-test"))
        assertEquals("{\"addr\":\"10.0.0.5\",\"port\":8080,\"api\":\"/upload\"}", sent())
        assertEquals(listOf("10.0.0.5", "8080", "/upload"), listOf("server_ip", "server_port", "server_api").map(::config))
    }
}

class SettingsApnSetTest : SettingsJob() {
    @Test fun apnSendsAndSaves() {
        connect("FP112")
        tap(t("device.apn"))
        actions("input").zip(listOf("internet", "user1", "pass1")).forEach { (n, v) -> type(n, v) }
        send(t("button.ok"))
        assertEquals("{\"apn\":\"internet\",\"apnN\":\"user1\",\"apnP\":\"pass1\"}", sent())
        assertEquals(listOf("internet", "user1", "pass1"), listOf("apn", "apn_account", "apn_password").map(::config))
    }
}

class SettingsWifiSetTest : SettingsJob() {
    @Test fun wifiListFillsTheSsidAndConnectReportsTheSignal() {
        connect("FP111", mapOf("wifiName" to ""))
        tap(t("device.wifi"))
        // With no network picked, connect asks for one and sends nothing.
        send(t("button.connect"))
        assertEquals(t("holder.wifi-name"), HostUi.toast)
        assertTrue(device.received.none { it.contains("wifiName") })
        send(t("button.search-wifi"))
        assertTrue(ConsoleHost.screen().contains(t("msg.wifi-count", mapOf("count" to 2))))
        tap("warehouse")
        type(actions("input").single(), "pw1")
        tap(t("button.connect"))
        assertEquals("{\"wifiName\":\"warehouse\",\"wifiPass\":\"pw1\",\"wifiEnc\":\"WPA2_AES_PSK\"}", device.received.last { it.contains("wifiName") })
        ConsoleHost.exec("wait 1500")
        assertEquals(t("msg.connect-success"), HostUi.toast)
        assertEquals("{\"info\":\"get\"}", sent())
        device.networks.remove("warehouse")
        tap(t("device.wifi"))
        tap(t("button.connect"))
        ConsoleHost.exec("wait 1500")
        assertEquals(t("msg.connect-fail"), HostUi.toast)
    }
}

class SettingsIpSetTest : SettingsJob() {
    @Test fun staticIpIsCheckedSentAndSavedDhcpSendsEmptyAndFailureRevertsTheSwitch() {
        connect("FP111")
        tap(t("device.wifi"))
        ConsoleHost.exec("input ${actions("switch on").single()} false")
        val (ip, subnet, gateway, dns) = actions("input").drop(1)
        listOf(ip to "192.168.1.300", subnet to "255.255.255.0", gateway to "192.168.1.1", dns to "8.8.8.8").forEach { (n, v) -> type(n, v) }
        send(t("button.ok"))
        assertEquals(t("msg.err-common", mapOf("name" to "IP")), HostUi.toast)
        type(ip, "192.168.1.30"); type(gateway, "192.168.1")
        send(t("button.ok"))
        assertEquals(t("msg.err-gate"), HostUi.toast)
        type(gateway, "192.168.1.1")
        send(t("button.ok"))
        assertEquals("{\"staticIP\":\"192.168.1.30\",\"subnet\":\"255.255.255.0\",\"gateway\":\"192.168.1.1\",\"DNS\":\"8.8.8.8\"}", sent())
        assertEquals("192.168.1.1", config("wifi_gateway"))
        // With no answer the timeout gives the BLE event up; an answer that holds no addresses saves the ones sent.
        device.silent = true
        tap(t("device.wifi"))
        send(t("button.ok"))
        ConsoleHost.exec("wait 2000")
        assertEquals(t("msg.timeout") to "", HostUi.toast to bleStatusStore.currentBleEvent)
        type(ip, "192.168.1.40")
        send(t("button.ok"))
        device.push("{}")
        ConsoleHost.exec("wait 500")
        assertEquals(listOf("192.168.1.40", "255.255.255.0", "192.168.1.1", "8.8.8.8"), listOf("wifi_static_ip", "wifi_subnet", "wifi_gateway", "wifi_dns").map(::config))
        device.silent = false
        tap(t("device.wifi"))
        ConsoleHost.exec("input ${actions("switch off").single()} true")
        ConsoleHost.exec("wait 500")
        assertEquals("{\"staticIP\":\"\",\"subnet\":\"\",\"gateway\":\"\",\"DNS\":\"\"}", sent())
        assertEquals("", config("wifi_static_ip"))
        tap(t("device.wifi"))
        ConsoleHost.exec("input ${actions("switch on").single()} false")
        actions("input").drop(1).zip(listOf("192.168.1.30", "255.255.255.0", "192.168.1.1", "8.8.8.8")).forEach { (n, v) -> type(n, v) }
        bleState.hxBle.disconnectBle(device.address)
        ConsoleHost.exec("wait 1000")
        send(t("button.ok"))
        assertTrue(ConsoleHost.screen().contains("switch on"))
    }
}

class SettingsCounterRuleTest : SettingsJob() {
    @Test fun counterRuleNeedsAPickThenSendsAndSaves() {
        connect("FP110", mapOf("dir" to "none"))
        tap(t("device.direction"))
        send(t("button.ok"))
        assertEquals(t("holder.select"), HostUi.toast)
        tap(t("holder.select"))
        ConsoleHost.exec("pick 1")
        send(t("button.ok"))
        assertEquals("{\"dir\":\"onlyOut\"}", sent())
        assertEquals("onlyOut", config("count_direction"))
    }
}

class SettingsFaultDetectionTest : SettingsJob() {
    @Test fun faultDetectionShowsTheDevicesFaults() {
        connect("FP111")
        send(t("device.detected-fault"))
        assertEquals("{\"errInfo\":\"get\"}", sent())
        assertTrue(ConsoleHost.screen().contains(t("msg.detected-success")))
        device.state["serverS"] = "offLine"
        send(t("button.detected-again"))
        assertTrue(ConsoleHost.screen().contains(t("err.e6")))
    }
}

class SettingsRealtimeLogTest : SettingsJob() {
    @Test fun realtimeLogShowsLinesAndExportsThem() {
        connect("FP111")
        tap(t("device.realtime-log"))
        assertEquals("{\"runLog\": \"on\"}", sent())
        ConsoleHost.exec("wait 2500")
        assertTrue(Regex("\\[\\d{4}-\\d\\d-\\d\\d_\\d\\d:\\d\\d:\\d\\d]: running 2s").containsMatchIn(ConsoleHost.screen()))
        // The loading stays until the file is written.
        var writtenWhenHidden = false
        val show = HostUi.listener
        HostUi.listener = { show(it); if (it == "loading hidden") writtenWhenHidden = File(env.USER_DATA_PATH + "export").listFiles().orEmpty().any { f -> f.readText().contains("running 2s") } }
        send(t("button.export"))
        HostUi.listener = show
        assertTrue(writtenWhenHidden)
        val shown = HostUi.modal!!.content!!
        assertTrue(shown, Regex("/Download/export/SNDDEE09_\\d{8}_\\d{6}\\.txt").matches(shown))
        assertTrue(File(env.USER_DATA_PATH + "export", shown.substringAfterLast('/')).readText().contains("running 2s"))
        ConsoleHost.exec("ok")
        assertTrue(HostUi.lines.last().startsWith("open document: "))
        tap("close")
        assertEquals("{\"runLog\": \"off\"}", sent())
    }
}
