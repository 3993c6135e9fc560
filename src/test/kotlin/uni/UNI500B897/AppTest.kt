/*
 * Runs the whole app in the console host sandbox and checks launch, back-to-exit, background BLE
 * teardown and error reporting. Each case starts the app and taps through the privacy modal. It
 * then moves time on with wait or idle commands and checks host state: the screen text, the toast,
 * UniRuntime.exited, the BLE module's isInit flag, the tables in the app database and the log
 * folder.
 */
package uni.UNI500B897

import io.dcloud.host.ConsoleHost
import io.dcloud.host.HostSandbox
import io.dcloud.host.HostUi
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.vue.handleError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class AppTest : HostSandbox() {
    /** Starts the app and agrees to the privacy modal that the home opens over the tab host. */
    private fun start() {
        ConsoleHost.start()
        ConsoleHost.tap(ConsoleHost.find("Agree"))
        ConsoleHost.idle(200)
    }

    private fun tables(): List<String> {
        // Flag 1 is OPEN_READONLY, so reading the table names cannot change the app's database.
        val db = android.database.sqlite.SQLiteDatabase.openDatabase(File(env.USER_DATA_PATH, "foorir/foorir.db").path, null, 1)
        return db.rawQuery("select name from sqlite_master where type='table'", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
    }

    @Test fun launchOpensTheTabHostInTheStoredLanguage() {
        // Stored before start, so the launch uses Chinese and the agree button carries the Chinese
        // label.
        setStorageSync("foorir-lang", "zh-CN")
        ConsoleHost.start()
        ConsoleHost.tap(ConsoleHost.find("同意并接受"))
        ConsoleHost.idle(200)
        val screen = ConsoleHost.screen()
        assertTrue(screen, screen.startsWith("== pages/tabbar/tabbar"))
        assertTrue(screen, screen.contains("设备") && screen.contains("关于"))
        assertTrue(uts.sdk.modules.pwangUtsBle.isInit)
        assertTrue(tables().containsAll(listOf(tableName, deviceConfigTableName, deviceRecordTableName, deviceModelTableName, appVersionTableName)))
        assertTrue(File(logDir).isDirectory)
    }

    @Test fun secondBackWithinTwoSecondsExits() {
        start()
        ConsoleHost.exec("back")
        assertEquals("Press again to exit the application", HostUi.toast)
        // 2500 ms outlasts the two-second window, so the next back counts as a first press again.
        ConsoleHost.exec("wait 2500")
        ConsoleHost.exec("back")
        assertFalse(UniRuntime.exited)
        ConsoleHost.exec("wait 500")
        ConsoleHost.exec("back")
        ConsoleHost.exec("wait 100")
        assertTrue(UniRuntime.exited)
    }

    @Test fun hiddenAppTearsBleDownAfter45Seconds() {
        start()
        ConsoleHost.exec("hide")
        // The show in between restarts the 45 s timer, so BLE stays up after this second 30 s and
        // goes down only after 46 s of one hide.
        ConsoleHost.exec("wait 30000")
        ConsoleHost.exec("show")
        ConsoleHost.exec("hide")
        ConsoleHost.exec("wait 30000")
        assertTrue(uts.sdk.modules.pwangUtsBle.isInit)
        ConsoleHost.exec("wait 16000")
        assertFalse(uts.sdk.modules.pwangUtsBle.isInit)
        // Showing the app again brings BLE back within 500 ms.
        ConsoleHost.exec("show")
        ConsoleHost.exec("wait 500")
        assertTrue(uts.sdk.modules.pwangUtsBle.isInit)
    }

    @Test fun errorIsShownAndLogged() {
        start()
        handleError(IllegalStateException("boom"))
        ConsoleHost.idle(100)
        assertEquals("Unknown error", HostUi.toast)
        assertTrue(File(logDir, "app_error.log").readText().contains("boom"))
    }
}
