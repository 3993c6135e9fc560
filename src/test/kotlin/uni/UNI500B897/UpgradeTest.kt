package uni.UNI500B897

import io.dcloud.host.ConsoleHost
import io.dcloud.host.HostSandbox
import io.dcloud.host.HostUi
import io.dcloud.host.ble.BleAdapterShadow
import io.dcloud.host.update.UpdateServer
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.vm
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.UTSAndroid
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Firmware and app upgrades against the update server replacement, about, app info and language (jobs 39-42, 52-55). */
class UpgradeTest : HostSandbox() {
    private val dir: File = Files.createTempDirectory("update").toFile()
    private var server = UpdateServer(dir)
    /** A firmware image whose header holds its version, as the device stand-in reads it; its transfer outlasts BleTimeout (5 s). */
    private val image = "FP111 1.0.4\n".toByteArray() + ByteArray(20000) { it.toByte() }
    private val device get() = BleAdapterShadow.devices().first { it.model == "FP111" }

    @Before fun serve() {
        System.setProperty("update.server", server.url)
        setStorageSync("foorir-lang", "en-US")
    }

    @After fun stop() {
        server.stop()
        System.clearProperty("update.server")
        System.clearProperty("network")
    }

    private fun t(key: String) = `$t`(null, key)
    private fun run(vararg commands: String) = commands.forEach { ConsoleHost.exec(it) }
    private fun tap(text: String) {
        val n = ConsoleHost.find(text)
        assertTrue("no [$text] on\n" + ConsoleHost.screen(), n > 0)
        run("tap $n")
    }
    private fun shows(text: String) = ConsoleHost.screen().contains(text)

    /** Starts the app and agrees to the privacy terms. */
    private fun launch() {
        ConsoleHost.start()
        tap(t("button.agree"))
        run("wait 2000")
    }

    /** Connects the FP111 from the add page, then opens its upgrade page from the detail card and lets the check run. */
    private fun openUpgradePage() {
        launch()
        tap("/pages/device/add/add")
        run("wait 1000")
        tap("FP111-0001")
        run("wait 8000")
        tap(t("device.upgrade"))
        run("wait 3000")
    }

    @Test fun firmwareCheckOffersTheRemoteUpgradeOnlyForANewerVersion() {
        openUpgradePage()
        // The check that starts as the page opens, before the canvas is ready, is drawn once it is.
        fun nodes(n: VNode?): List<VNode> = if (n == null) emptyList() else listOf(n) + n.kids.flatMap { nodes(it) }
        val check = nodes(UniRuntime.top()!!.vm!!.`$`.subTree).first { it.type === GenComponentsHxUpgradeCheckHxUpgradeCheckClass }
        assertTrue((check.component!!.proxy as GenComponentsHxUpgradeCheckHxUpgradeCheck).animationId != null)
        assertTrue(shows(t("device.localUpgrade")))
        assertFalse(shows(t("device.remoteUpgrade")))
        File(dir, "FP111-1.0.4.bin").writeBytes(image)
        tap("hx-upgrade-check")
        run("wait 3000")
        assertTrue(shows(t("device.remoteUpgrade")) && shows("1.0.4"))
        System.setProperty("network", "off")
        tap("hx-upgrade-check")
        assertEquals(t("msg.no-network"), HostUi.toast)
        System.clearProperty("network")
        server.stop()
        tap("hx-upgrade-check")
        run("wait 3000")
        assertEquals(t("msg.check-fail"), HostUi.toast)
        assertFalse(shows(t("device.remoteUpgrade")))
    }

    @Test fun localUpgradeSendsTheBinInChunksThenDisconnects() {
        openUpgradePage()
        val dir = Files.createTempDirectory("bin").toFile()
        tap(t("device.localUpgrade"))
        run("file " + File(dir, "notes.txt").apply { writeText("x") })
        assertEquals(t("msg.choose-bin"), HostUi.toast)
        tap(t("device.localUpgrade"))
        run("file " + File(dir, "empty.bin").apply { writeBytes(ByteArray(0)) })
        assertEquals(t("msg.upgrade-file-size"), HostUi.toast)
        tap(t("device.localUpgrade"))
        run("file " + File(dir, "fw.bin").apply { writeBytes(image) }, "wait 12000")
        assertTrue(device.received.contains("""{"info":"upgrade","len":${image.size}}"""))
        assertEquals(image.size, device.chunks.sum())
        assertTrue(device.chunks.size > 1 && device.chunks.dropLast(1).all { it == device.chunks[0] })
        assertEquals("1.0.4", device.state["ver"])
        assertTrue(shows(t("device.progressTransed")))
        assertEquals("", bleStatusStore.connectBleAddress)
        tap(t("button.back"))
        tap(t("device.upgrade"))
        assertEquals(t("msg.before-connect"), HostUi.toast)
    }

    @Test fun remoteUpgradeDownloadsThenTransfersAndRetriesAFailedDownload() {
        File(dir, "FP111-1.0.4.bin").writeBytes(image)
        openUpgradePage()
        val port = server.url.substringAfterLast(':').toInt()
        server.stop()
        tap(t("device.remoteUpgrade"))
        run("wait 1000")
        assertTrue(shows(t("device.progressDownFail")))
        server = UpdateServer(dir, port)
        tap(t("button.sync-again"))
        run("wait 12000")
        assertEquals(image.size, device.chunks.sum())
        assertEquals("1.0.4", device.state["ver"])
        assertTrue(shows(t("device.progressDowned")) && shows(t("device.progressTransed")))
        assertFalse(File(UTSAndroid.getAppContext()!!.cacheDir, "uni-download/FP111-1.0.4.bin").exists())
    }

    @Test fun appUpgradeOpensTheDialogOnTheHomeAndInstallsTheDownloadedApk() {
        launch()
        assertFalse(shows("V1.1.000"))
        run("open pages/tabbar/about/appInfo/appInfo")
        tap(t("about.upgrade"))
        run("wait 500")
        assertEquals(t("toast.last-version"), HostUi.toast)
        File(dir, "com.dalrolio.app-1.1.000.apk").writeText("apk")
        main()
        run("wait 1000")
        assertTrue(ConsoleHost.screen().startsWith("== pages/tabbar/tabbar > dialog pages/index/upgrade/upgrade"))
        assertTrue(shows("V1.1.000"))
        tap(t("button.upgrade"))
        run("wait 500")
        assertTrue(HostUi.lines.any { it.startsWith("install apk:") && it.endsWith("com.dalrolio.app-1.1.000.apk") })
        assertTrue(UniRuntime.exited)
    }

    @Test fun languagePickedFromTheAboutTabIsStoredAndShownEverywhere() {
        launch()
        tap(t("tabbar.about"))
        tap(t("page.lang"))
        tap("日本語")
        assertEquals("ja-JP", getStorageSync("foorir-lang"))
        run("back")
        assertTrue(shows(t("tabbar.about")) && shows(t("tabbar.device")) && t("tabbar.device") != "Device")
    }

    @Test fun appInfoShowsTheVersionAndInChineseOpensTheFilingLink() {
        setStorageSync("foorir-lang", "zh-CN")
        launch()
        run("open pages/tabbar/about/appInfo/appInfo")
        assertTrue(shows(t("about.version") + " 1.0.001"))
        tap(t("about.filing"))
        assertTrue(HostUi.lines.contains("open schema: https://beian.miit.gov.cn/#/Integrated/index"))
    }
}
