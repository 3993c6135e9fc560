/*
 * Drives the limeSqlite functions against a real database file under Robolectric. It opens the
 * database, creates and fills a table, and reads the rows back with their column types. It then
 * runs a transaction whose last statement fails and checks what the failure reports. Finally it
 * checks that rollback discards the insert made earlier in that transaction.
 */
package uts.sdk.modules.limeSqlite

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LimeSqliteTest {
    private val name = "/foorir/foorir.db"
    /**
     * Collects every fail callback from exec and select across calls, so its size counts the
     * failures seen so far.
     */
    private val fails = ArrayList<SqliteFail>()

    /**
     * All statements go in one call, so a single batch can mix table creation, inserts and
     * transaction control.
     */
    private fun exec(vararg sql: String) = executeSql(SqlOperationOptions(name, _uA(*sql), fail = { fails.add(it) }))

    private fun select(sql: String): UTSArray<UTSJSONObject> {
        var rows = UTSArray<UTSJSONObject>()
        // The rows come only through the success callback; if it has not run by the time selectSql
        // returns, the empty array is returned.
        selectSql(SqlOperationOptions(name, _uA(sql), { rows = it.result }, { fails.add(it) }))
        return rows
    }

    @Test
    fun roundTripAndRollback() {
        var opened = false
        openDatabase(DatabaseOptions(name, success = { opened = true }))
        assertTrue(opened)
        // The leading slash in name resolves under filesDir, so /foorir/foorir.db is created at
        // filesDir/foorir/foorir.db.
        assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "foorir/foorir.db").isFile)

        exec("CREATE TABLE device (id INTEGER, rate REAL, sn TEXT)",
            "INSERT INTO device VALUES (1, 2.5, 'FP111-0001'), (2, NULL, NULL)")
        val rows = select("SELECT * FROM device ORDER BY id")
        assertEquals(2, rows.size)
        // INTEGER comes back as Long, REAL as Double, and SQL NULL as a null entry.
        assertEquals(1L, rows[0]["id"])
        assertEquals(2.5, rows[0]["rate"])
        assertEquals("FP111-0001", rows[0]["sn"])
        assertEquals(2L, rows[1]["id"])
        assertNull(rows[1]["rate"])
        assertNull(rows[1]["sn"])
        assertTrue(fails.isEmpty())

        // The third statement fails on the missing table after begin, leaving the transaction open
        // until the rollback below.
        exec("begin", "INSERT INTO device VALUES (3, 1.0, 'FP111-0003')", "INSERT INTO missing VALUES (1)")
        assertEquals(1, fails.size)
        assertEquals(1000003, fails[0].errCode)
        assertEquals(uniErrorSubject, fails[0].errSubject)
        assertTrue(fails[0].errMsg, fails[0].errMsg.contains("missing"))
        exec("rollback")
        assertEquals(1, fails.size)
        // A count of 2 shows the row with id 3 was undone, and the unchanged fails size shows
        // rollback itself raised no failure.
        assertEquals(2L, select("SELECT count(1) AS number FROM device")[0]["number"])
    }
}
