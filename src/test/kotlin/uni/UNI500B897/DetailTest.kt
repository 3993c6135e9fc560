package uni.UNI500B897

import android.database.sqlite.SQLiteDatabase
import io.dcloud.host.ConsoleHost
import io.dcloud.host.HostSandbox
import io.dcloud.host.HostUi
import io.dcloud.host.ble.BleAdapterShadow
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.vm
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/**
 * The device detail page's jobs (issue 5), run as a user would from the console host. The app keeps its
 * state in top-level values, so each job is its own class: a JVM of its own.
 */
abstract class DetailJob : HostSandbox() {
    protected val mac = "AA:BB:CC:DD:EE:01"
    protected val device get() = BleAdapterShadow.device(mac)!!
    protected fun screen() = ConsoleHost.screen()
    protected fun run(vararg cmds: String) = cmds.forEach { ConsoleHost.exec(it) }
    protected fun tap(text: String) {
        val n = ConsoleHost.find(text)
        assertTrue("no action \"$text\" in\n" + screen(), n > 0)
        run("tap $n")
    }
    protected fun toasted(text: String) = HostUi.lines.contains("toast: $text")
    protected fun rows(sql: String, vararg args: String): List<Map<String, String?>> =
        SQLiteDatabase.openDatabase(File(env.USER_DATA_PATH, "foorir/foorir.db").path, null, 1).rawQuery(sql, args).use { c ->
            generateSequence { if (c.moveToNext()) c.columnNames.associateWith { c.getString(c.getColumnIndexOrThrow(it)) } else null }.toList()
        }
    protected fun nodes(n: VNode?): List<VNode> = if (n == null) emptyList() else listOf(n) + n.kids.flatMap { nodes(it) }

    /** Starts the app, adds the first stand-in device from the add page and lands on its detail page, connected and synced. */
    protected fun addDevice() {
        ConsoleHost.start()
        tap("Agree")
        addDeviceAgain()
    }

    /** From the home list, opens the saved device again (the detail page loads its row and syncs when connected). */
    protected fun reopen() {
        run("back", "wait 500")
        tap("SNDDEE01")
        run("wait 3000")
    }

    /** Connects the device again from the add page. */
    protected fun addDeviceAgain() {
        run("open /pages/device/add/add", "wait 2000")
        tap(mac)
        run("wait 5000")
    }
}

class DetailSyncTest : DetailJob() {
    @Test fun syncUpdatesTheRowsAndTheCards() {
        addDevice()
        device.state["ver"] = "1.2.0"
        device.received.clear()
        HostUi.lines.clear()
        tap("add")
        run("wait 1000")
        assertEquals(listOf("{\"info\":\"get\"}"), device.received.filter { it.contains("info") })
        assertTrue(toasted("Successful") && HostUi.lines.contains("loading: Synchronizing"))
        assertEquals("1.2.0", rows("select version from device where bluetooth_mac=?", mac).single()["version"])
        assertEquals("twoWay", rows("select count_direction from device_config where sn=?", "SNDDEE01").single()["count_direction"])
        assertEquals(1, rows("select * from device_model where device_model=?", "FP111").size)
        assertTrue(screen().contains("SN: SNDDEE01") && screen().contains("1.2.0"))
        // An update that carries no id keeps the stored device's config.
        deviceControl!!.updateByBle(_uO("ver" to "1.2.1"))
        run("wait 500")
        assertEquals(1, rows("select * from device_config where sn=?", "SNDDEE01").size)
        // With the device gone the sync times out.
        run("silent $mac")
        HostUi.lines.clear()
        tap("add")
        run("wait 8000")
        assertTrue(HostUi.lines.toString(), toasted("Timeout"))
    }
}

class DetailBleIconTest : DetailJob() {
    @Test fun bleIconDisconnectsAfterConfirmAndReconnects() {
        addDevice()
        tap("bluetooth")
        assertEquals("Confirm to disconnect?", HostUi.modal?.content)
        run("ok", "wait 1000")
        assertEquals("", bleStatusStore.connectBleAddress)
        device.received.clear()
        tap("blue-box")
        assertEquals("Searching...", HostUi.loading)
        run("wait 5000")
        assertEquals(mac, bleStatusStore.connectBleAddress)
        assertTrue(device.received.contains("{\"info\":\"get\"}"))
    }
}

class DetailBaseInfoTest : DetailJob() {
    @Test fun baseInfoShowsTheDeviceAndRefreshesTheSignal() {
        addDevice()
        val s = screen()
        assertTrue(s, s.contains("Model: FP111") && s.contains("SN: SNDDEE01") && s.contains("RX: 90% | TX: 85%") && s.contains("Focus"))
        assertTrue(s, Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d").containsMatchIn(s))
        device.state["rssi"] = -52
        tap("refresh")
        run("wait 1000")
        assertTrue(device.received.contains("{\"upload\":\"begin\"}"))
        val wifi = nodes(UniRuntime.top()!!.vm!!.`$`.subTree).first { it.type === GenComponentsHxWifiSignalHxWifiSignalClass }
        assertEquals(-52, (wifi.props!!["signal"] as Number).toInt())
    }
}

class DetailRenameTest : DetailJob() {
    @Test fun renameChangesTheRowAndTheHomeList() {
        addDevice()
        device.received.clear()
        tap("Device Name")
        run("wait 500")
        run("input ${ConsoleHost.find("input")} Front door")
        tap("OK")
        run("wait 1000")
        assertEquals("Front door", rows("select device_name from device where bluetooth_mac=?", mac).single()["device_name"])
        assertTrue(device.received.none { !it.contains("currentData") })
        run("back", "wait 1000")
        assertTrue(screen(), screen().contains("Front door"))
    }
}

class DetailLiveCountTest : DetailJob() {
    @Test fun liveCountFollowsTheDeviceAndClearsToday() {
        addDevice()
        reopen()
        run("wait 4000")
        val count = Regex("In caret-left-small (\\d+) Out (\\d+)").find(screen())!!
        assertTrue(screen(), count.groupValues[1].toInt() >= 4 && count.groupValues[2].toInt() >= 2)
        tap("clear")
        assertTrue(HostUi.modal?.content.orEmpty().startsWith("Clear today"))
        run("ok", "wait 600")
        assertTrue(device.received.contains("{\"clearDay\":\"1\"}"))
        assertTrue(toasted("Successful"))
        assertTrue(screen(), screen().contains("In caret-left-small 0 Out 0"))
    }
}

class DetailRestartTest : DetailJob() {
    @Test fun restartAndBleOffDisconnect() {
        addDevice()
        // A reboot asked for while another command is still being written is still sent.
        sendStringToBle(DeviceCMD.infoCmd)
        sendStringToBle(DeviceCMD.restartCmd)
        run("wait 1000")
        assertTrue(device.received.toString(), device.received.contains("{\"restart\":\"1\"}"))
        run("back", "wait 500")
        addDeviceAgain()
        device.received.clear()
        tap("Reboot")
        run("ok", "wait 1000")
        assertTrue(device.received.contains("{\"restart\":\"1\"}"))
        assertEquals("", bleStatusStore.connectBleAddress)
        run("back", "wait 500")
        addDeviceAgain()
        tap("Turn off device BLE")
        run("ok", "wait 1000")
        assertTrue(device.received.contains("{\"ble\":\"off\"}"))
        assertEquals("", bleStatusStore.connectBleAddress)
    }
}

class DetailFactoryTest : DetailJob() {
    @Test fun factoryResetRestoresTheDeviceAndResyncs() {
        addDevice()
        device.state["dir"] = "total"
        tap("add")
        run("wait 1000")
        assertEquals("total", rows("select count_direction from device_config where sn=?", "SNDDEE01").single()["count_direction"])
        device.received.clear()
        tap("Factory Reset")
        run("ok", "wait 1000")
        assertEquals(listOf("{\"FDR\":\"set\"}", "{\"info\":\"get\"}"), device.received.filter { !it.contains("currentData") })
        assertTrue(toasted("Successful"))
        assertEquals("twoWay", rows("select count_direction from device_config where sn=?", "SNDDEE01").single()["count_direction"])
        // No reply: the reset fails once the factory timeout has run out.
        run("silent $mac")
        HostUi.lines.clear()
        tap("Factory Reset")
        run("ok", "wait 16000")
        assertTrue(HostUi.lines.toString(), toasted("Failure"))
    }
}

class DetailRemoveTest : DetailJob() {
    @Test fun removeDeletesTheDeviceAndGoesBackToARefreshedHome() {
        addDevice()
        tap("delete")
        assertTrue(HostUi.modal?.content.orEmpty().isNotEmpty())
        run("ok", "wait 1000")
        assertTrue(rows("select * from device").isEmpty() && rows("select * from device_config").isEmpty() && rows("select * from device_model").isEmpty())
        assertEquals("", bleStatusStore.connectBleAddress)
        assertTrue(screen(), screen().startsWith("== pages/tabbar/tabbar") && !screen().contains("SNDDEE01"))
    }
}

class DetailRemoveFailTest : DetailJob() {
    @Test fun aFailedRemovalSaysSoAndLeavesNoLoadingMask() {
        addDevice()
        // Disconnected, so no reply from the device happens to hide a loading mask.
        tap("bluetooth")
        run("ok", "wait 1000")
        deviceControl = object : HXDevice(HXDeviceOptions(sn = "", bluetooth_mac = mac)) {
            override fun remove(): UTSPromise<Boolean> = UTSPromise.resolve(false)
        }
        tap("delete")
        run("ok", "wait 1000")
        assertTrue(toasted("Failure"))
        assertEquals(null, HostUi.loading)
        assertTrue(screen(), screen().startsWith("== pages/device/detail/detail"))
    }
}

class DetailRunModeLabelTest : DetailJob() {
    @Test fun japaneseRunModeLabelsMatchTheirModes() {
        val label = { key: String -> appI18n.global.t("device.$key", UTSJSONObject(), "ja-JP") }
        assertEquals("オンラインモード", label("run-model-network"))
        assertEquals("\u200cオフラインモード", label("run-model-alone"))
    }
}

class DetailUpgradeAndDataTest : DetailJob() {
    @Test fun upgradeCardNeedsAConnectionAndViewDataOpensTheRecords() {
        addDevice()
        device.state["runningMode"] = 1
        tap("add")
        run("wait 1000")
        tap("bluetooth")
        run("ok", "wait 1000")
        tap("Upgrade")
        assertTrue(toasted("Connect Bluetooth first"))
        tap("Data view")
        run("wait 500")
        assertTrue(screen(), screen().startsWith("== pages/device/records/records"))
        assertEquals("SNDDEE01", UniRuntime.top()!!.options["sn"])
    }
}
