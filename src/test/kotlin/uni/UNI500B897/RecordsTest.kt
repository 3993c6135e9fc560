package uni.UNI500B897

import io.dcloud.host.ConsoleHost
import io.dcloud.host.HostSandbox
import io.dcloud.host.HostUi
import io.dcloud.host.ble.BleAdapterShadow
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.vm
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.TemporalAdjusters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Records page, its pickers, sync, query, export and clearing the device (issue 7), driven as the console host drives the
 * app. The app keeps its state in top-level values, so each job is its own class: a JVM of its own.
 */
abstract class RecordsJob : HostSandbox() {
    @After fun clearSettings() { System.clearProperty("ble.devices") }

    /**
     * Fixed when the test object is built, so a run that crosses midnight compares against the
     * earlier date.
     */
    protected val today = LocalDate.now()
    protected fun screen() = ConsoleHost.screen()
    protected fun act(n: Int, ms: Long = 600) { ConsoleHost.tap(n); ConsoleHost.idle(ms) }
    /**
     * If no action matches, the assertion message prints the whole screen; otherwise it waits 600
     * ms unless told otherwise.
     */
    protected fun tap(text: String, ms: Long = 600) = ConsoleHost.find(text).let { assertTrue("no [$text] in\n${screen()}", it > 0); act(it, ms) }
    /** Taps the action whose whole label is [label] (a calendar day, maybe marked). */
    protected fun tapExact(label: String) = screen().lines().map { it.trim() }.firstOrNull { it.matches(Regex("\\[\\d+] $label[*~]?")) }
        .let { assertTrue("no [$label] in\n${screen()}", it != null); act(it!!.substringAfter('[').substringBefore(']').toInt(), 100) }
    /**
     * Reading the toast also clears it, so the next call sees only a toast raised after this one;
     * sync relies on that.
     */
    protected fun toast(): String? = HostUi.toast.also { HostUi.toast = null }
    /**
     * openRecords registers exactly one device, so first() is that FP110.
     */
    protected fun device() = BleAdapterShadow.devices().first()

    /** Starts the app with one FP110 (IR, stand-alone), adds and connects it, and opens its data view. */
    protected fun openRecords(dir: String = "twoWay", before: () -> Unit = {}) {
        System.setProperty("ble.devices", "FP110-0003@AA:BB:CC:DD:EE:03")
        ConsoleHost.start()
        device().state["dir"] = dir
        tap("Agree")
        // Runs after consent but before the device is added, so the sync test can try syncing with
        // nothing connected.
        before()
        tap("add/add", 1000)
        // The 8 s wait lets the connection finish before "Data view" is looked for.
        tap("FP110-0003", 8000)
        tap("Data view", 1000)
    }
    protected fun sync() { toast(); tap("Synchronize Data", 8000); assertEquals("Synchronization Ends", toast()) }
    protected fun query(granularity: String) { tap(granularity, 100); tap("Query", 1000) }
    protected fun rows(sql: String): UTSArray<UTSJSONObject> {
        var rows = UTSArray<UTSJSONObject>()
        // The query settles during the idle below; if it has not settled by then, an empty array
        // comes back.
        dbState.db.query<UTSArray<UTSJSONObject>>(sql).then { rows = it }
        ConsoleHost.idle(100)
        return rows
    }
    /**
     * Takes the text between "] " and " chevron-down", one entry per date picker in screen order.
     */
    protected fun dates() = Regex("\\] (\\S+) chevron-down").findAll(screen()).map { it.groupValues[1] }.toList()

}

class RecordsRangeTest : RecordsJob() {
    @Test fun granularityPickersAndQuickDates() {
        openRecords()
        assertEquals(listOf("$today", "$today"), dates())
        // Expected starts are 7 days, 7 weeks or 6 months back; take(7) trims Month to year and
        // month, and Month's end is trimmed the same way.
        for ((label, start) in listOf("Day" to "${today.minusDays(7)}", "Week" to "${today.minusWeeks(7)}", "Month" to "${today.minusMonths(6)}".take(7)))
            tap(label, 100).also { assertEquals(listOf(start, if (label == "Month") "$today".take(7) else "$today"), dates()) }
        // The Year view shows no date pickers at all.
        tap("Year", 100); assertEquals(emptyList<String>(), dates())
        // hour: at most 7 days, and an end is needed
        tap("Hour", 100); tap("chevron-down"); tapExact("chevron-left"); tapExact("1"); tapExact("20")
        assertEquals("Select up to 7 days", toast())
        tap("OK"); assertEquals("Please select an end date", toast())
        // Days 1 to 3 of last month fit within the limit.
        tapExact("3"); tap("OK")
        val last = today.minusMonths(1)
        assertEquals(listOf("${last.withDayOfMonth(1)}", "${last.withDayOfMonth(3)}"), dates())
        tap("chevron-down"); tap("This week"); tap("OK")
        // This week starts on the Sunday on or before today.
        assertEquals(listOf("${today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))}", "$today"), dates())
        // month picker: start column 2025-01.. so index 2 is 2025-03
        tap("Month", 100); tap("chevron-down"); ConsoleHost.exec("input ${ConsoleHost.find("(change)")} 0,2"); tap("OK")
        assertEquals(listOf("2025-03", "$today".take(7)), dates())
    }

}

class RecordsSyncTest : RecordsJob() {
    @Test fun syncSavesEachRecordTypeAndTheSyncTime() {
        // Opens the records page by route before the device is connected, so sync is refused, then
        // goes back to the add flow.
        openRecords {
            ConsoleHost.exec("open pages/device/records/records?sn=SNDDEE03")
            tap("Synchronize Data"); assertEquals("Connect Bluetooth first", toast())
            ConsoleHost.exec("back")
        }
        // The short wait catches the progress dialog while the hourly data is still syncing.
        toast(); tap("Synchronize Data", 100)
        assertTrue(screen().contains("progress/progress") && screen().contains("Syncing hourly data"))
        ConsoleHost.idle(8000)
        assertEquals("Synchronization Ends", toast())
        // Only the three data requests are kept, in the order sent.
        assertEquals(listOf("{\"hoursData\":\"get\"}", "{\"daysData\":\"get\"}", "{\"monthsData\":\"get\"}"), device().received.filter { it.matches(Regex(".*(hours|days|months)Data.*")) })
        val types = rows("SELECT record_type, COUNT(*) AS n FROM $deviceRecordTableName WHERE sn = 'SNDDEE03' GROUP BY record_type").associate { it["record_type"].toString() to it["n"].toString().toInt() }
        // Expects every hour of today so far plus 48 rows for two earlier days; at 14:05 that is
        // 15 + 48 = 63.
        val hours = LocalTime.now().hour + 1 + 48
        assertEquals(mapOf("0" to hours, "1" to if (today.minusDays(2).monthValue == today.monthValue) 1 else 2, "2" to 3), types)
        assertTrue(deviceDetail.value.getString("record_sync_time", "").startsWith("$today"))
        assertTrue(!screen().contains("Please synchronize device data first"))
        // PIR batches arriving while the 100 held records are being saved are each stored once.
        fun batch(from: Int, n: Int) = UTSArray<UTSJSONObject>().also { b -> (from until from + n).forEach { b.push(_uO("time" to "202501%02d%02d".format(it / 24 + 1, it % 24), "in" to 1, "out" to 1)) } }
        // Sets the top-level state as if 100 records were being saved while two more batches of 10
        // arrive.
        sn = "PIR1"; dataType = "hour"; records = batch(0, 100)
        savePirRecord(_uO("data" to batch(100, 10)))
        savePirRecord(_uO("data" to batch(110, 10)))
        ConsoleHost.idle(6000)
        // 100 + 10 + 10 gives 120 rows, so no record is stored twice.
        assertEquals("120", rows("SELECT COUNT(*) AS n FROM $deviceRecordTableName WHERE sn = 'PIR1'")[0]["n"].toString())
    }

}

class RecordsQueryTest : RecordsJob() {
    @Test fun queryShowsSumsPerGranularity() {
        openRecords(dir = "total")
        // Before any sync there are no records, so the query is refused.
        tap("Query"); assertEquals("Please synchronize device data first", toast())
        sync()
        query("Day")
        val yesterday = today.minusDays(1)
        // With the "total" mode each full day sums to 72000, with yesterday listed before the day
        // before.
        assertTrue(screen().contains("Total") && screen().contains("72000 $yesterday 72000 ${yesterday.minusDays(1)}"))
        query("Hour")
        assertTrue(screen().contains("3000 $today 00:00"))
        // A query that fails (type 5 selects no fields) settles as a failure.
        var failed = false
        HXDeviceRecord.list(RecordListParam("SNDDEE03", "$today 00:00:00", "$today 23:59:59", 5), false).catch(fun(_: Any?) { failed = true })
        // Lets the rejected promise reach the catch handler.
        ConsoleHost.idle(100)
        assertTrue(failed)
    }

}

class RecordsExportTest : RecordsJob() {
    @Test fun exportWritesTheShownRowsAsCsv() {
        openRecords()
        // Before any query there are no shown rows to export.
        tap("download"); assertEquals("No Data", toast())
        sync(); tap("Query", 1000)
        tap("download", 1000)
        val file = File(env.USER_DATA_PATH + "export/SNDDEE03_Hour_$today.csv")
        val lines = file.readLines().drop(1)
        // Dropping the header leaves one row per hour of today so far.
        assertEquals(LocalTime.now().hour + 1, lines.size)
        // Destructuring takes the first four CSV fields, and the screen must show them as "in out
        // date time".
        for (l in lines) l.split(",").let { (d, t, i, o) -> assertTrue(l, screen().contains("$i $o $d $t")) }
    }

}

class RecordsClearTest : RecordsJob() {
    @Test fun operateDialogClearsTodayAndAllAfterConfirm() {
        openRecords()
        tap("delete-time"); tap("Clear today's device data")
        ConsoleHost.exec("ok"); ConsoleHost.idle(1000)
        assertEquals("{\"clearDay\":\"1\"}", device().received.last()); assertEquals("Successful", toast())
        tap("delete-time"); tap("Clear all device data")
        // Choosing "Clear all" sends nothing until the confirm is accepted.
        assertTrue(device().received.none { it.contains("clearAll") })
        ConsoleHost.exec("ok"); ConsoleHost.idle(1000)
        assertEquals("{\"clearAll\":\"1\"}", device().received.last()); assertEquals("Successful", toast())
    }

}

class RecordsTimePickerTest : RecordsJob() {
    @Test fun timePickerHandsThePickedTimeToTheDialogBelow() {
        openRecords()
        // The operate dialog is opened first so it sits below the picker, and its exposed setTime
        // is replaced to capture the arguments.
        val below = openDialogPage(OpenDialogPageOptions("/pages/device/records/operate/operate"))!!
        var got: List<Any?> = emptyList()
        below.vm!!.`$exposed`["setTime"] = { i: String, t: String, v: String -> got = listOf(i, t, v) }
        // index and type in the query string come back as setTime's first two arguments, and
        // second=1 adds a seconds column.
        openDialogPage(OpenDialogPageOptions("/pages/common/hx-time-picker/hx-time-picker?v=08:30:00&second=1&index=2&type=end"))
        ConsoleHost.idle(100)
        // Columns 9, 15 and 5 come back zero-padded as "09:15:05".
        ConsoleHost.exec("input ${ConsoleHost.find("(change)")} 9,15,5"); tap("OK")
        assertEquals(listOf("2", "end", "09:15:05"), got)
    }
}
