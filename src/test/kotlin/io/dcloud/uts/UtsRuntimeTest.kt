package io.dcloud.uts

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import io.dcloud.uts.gson.reflect.TypeToken
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UtsRuntimeTest {
    private fun sleep(ms: Number): UTSPromise<Unit> = UTSPromise({ resolve, _ -> setTimeout({ resolve(Unit) }, ms) })

    // The app's BLE and confirm flows chain promises that return promises, await inside
    // wrapUTSPromise and rely on a throw in a callback reaching catch; timers follow the Looper clock.
    @Test
    fun promiseChainFlattensAwaitsAndRejects() {
        val seen = UTSArray<Any?>()
        UTSPromise.resolve(2).then(fun(n: Number): UTSPromise<Number> {
            return wrapUTSPromise(suspend { sleep(500).await(); n * 10 })
        }).then(fun(v: Number) { seen.push(v); throw UTSError("stop") })
            .catch(fun(e) { seen.push((e as UTSError).message) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499))
        assertEquals(0, seen.length)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(_uA<Any?>(20, "stop"), seen)
    }

    // Device replies arrive as JSON parsed through cacheParseGson; query objects are
    // UTSJSONObject subclasses whose declared fields are read and written by key.
    @Test
    fun jsonRoundTripOfSubclassFields() {
        val query = object : UTSJSONObject() { var page: Number = 1; var model = "" }
        query["page"] = query.getNumber("page", 0) + 1
        query["extra"] = _uA(1, 2.5)
        assertEquals(2, query.page)
        val back = JSON.cacheParseGson.fromJson<UTSJSONObject>(JSON.stringify(query), object : TypeToken<UTSJSONObject>() {}.type)
        assertEquals("{\"page\":2,\"model\":\"\",\"extra\":[1,2.5]}", JSON.stringify(back))
        assertEquals(2.5, back.getArray<Number>("extra")!![1])
    }
}
