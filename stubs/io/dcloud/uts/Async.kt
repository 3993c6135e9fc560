// Stands in for the uni-app x UTS runtime (io.dcloud.uts): timers, UTSPromise, await and wrapUTSPromise on the main Looper.
@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)
package io.dcloud.uts

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

private var handler: Handler? = null

/** One Handler on the current main Looper (Robolectric may give each test a new one). */
@Synchronized
internal fun mainHandler(): Handler {
    val l = Looper.getMainLooper()
    return handler?.takeIf { it.looper == l } ?: Handler(l).also { handler = it }
}

/** Runs coroutines on the main Looper, so Robolectric's clock drives them. */
object UTSMainDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) { mainHandler().post(block) }
}

private val timers = ConcurrentHashMap<Int, Runnable>()
private var nextTimer = 0

@Synchronized
private fun newTimer() = ++nextTimer

fun setTimeout(cb: () -> Unit, ms: Number = 0): Number {
    val id = newTimer()
    val r = Runnable { timers.remove(id); cb() }
    timers[id] = r
    mainHandler().postDelayed(r, ms.toLong())
    return id
}

fun setInterval(cb: () -> Unit, ms: Number): Number {
    val id = newTimer()
    val r = object : Runnable { override fun run() { mainHandler().postDelayed(this, ms.toLong()); cb() } }
    timers[id] = r
    mainHandler().postDelayed(r, ms.toLong())
    return id
}

fun clearTimeout(id: Number?) { timers.remove(id?.toInt() ?: return)?.let { mainHandler().removeCallbacks(it) } }
fun clearInterval(id: Number?) = clearTimeout(id)

fun interface Fn0<R> { fun invoke(): R }
fun interface Fn0P<R> { fun invoke(): UTSPromise<R> }
fun interface FnA<A, R> { fun invoke(a: A): R }
fun interface FnAP<A, R> { fun invoke(a: A): UTSPromise<R> }

/** A rejection reason that is not a Throwable, carried through await. */
class UTSPromiseRejection(val reason: Any?) : Exception(jsString(reason))

/** JS-like promise: resolving with a promise adopts it, callbacks run later on the main Looper, a throw in a callback rejects. */
@Suppress("UNCHECKED_CAST")
open class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var locked = false
    private var value: Any? = null
    private val waiting = ArrayList<Runnable>()

    init {
        try { executor({ resolveWith(it) }, { rejectWith(it) }) } catch (e: Throwable) { rejectWith(e) }
    }

    @Synchronized private fun resolveWith(v: Any?) {
        if (locked) return
        locked = true
        if (v is UTSPromise<*>) v.subscribe({ settle(1, it) }, { settle(2, it) }) else settle(1, v)
    }
    @Synchronized private fun rejectWith(e: Any?) { if (!locked) { locked = true; settle(2, e) } }

    @Synchronized private fun settle(s: Int, v: Any?) {
        if (state != 0) return
        state = s; value = v
        waiting.forEach { mainHandler().post(it) }
        waiting.clear()
    }

    @Synchronized internal fun subscribe(ok: (Any?) -> Unit, err: (Any?) -> Unit) {
        val r = Runnable { if (state == 1) ok(value) else err(value) }
        if (state == 0) waiting.add(r) else mainHandler().post(r)
    }

    internal fun <R> chain(onOk: ((Any?) -> Any?)?, onErr: ((Any?) -> Any?)?): UTSPromise<R> = UTSPromise { res, rej ->
        val resolve = res as (Any?) -> Unit
        subscribe({ v -> if (onOk == null) resolve(v) else try { resolve(onOk(v)) } catch (e: Throwable) { rej(e) } },
            { e -> if (onErr == null) rej(e) else try { resolve(onErr(e)) } catch (t: Throwable) { rej(t) } })
    }

    // The overload set of gaps/framework-api.md §1. For a `{ x -> … }` or `{ … }` lambda Kotlin often
    // picks the flattening overload, so a lambda callback that returns no promise may not compile:
    // write it as `fun(x: T) { … }`. Typed anonymous functions resolve as written.
    @OverloadResolutionByLambdaReturnType
    fun <R> then(f: (T) -> R): UTSPromise<R> = chain({ f(it as T) }, null)
    @OverloadResolutionByLambdaReturnType @JvmName("thenP")
    fun <R> then(f: (T) -> UTSPromise<R>, _u: Unit = Unit): UTSPromise<R> = chain({ f(it as T) }, null)
    @JvmName("then0")
    fun <R> then(f: Fn0<R>): UTSPromise<R> = chain({ f.invoke() }, null)
    @JvmName("then0P")
    fun <R> then(f: Fn0P<R>): UTSPromise<R> = chain({ f.invoke() }, null)
    @JvmName("thenA")
    fun <A, R> then(f: FnA<A, R>): UTSPromise<R> = chain({ f.invoke(it as A) }, null)
    @JvmName("thenAP")
    fun <A, R> then(f: FnAP<A, R>): UTSPromise<R> = chain({ f.invoke(it as A) }, null)
    fun <A, R> then1(f: () -> UTSPromise<R>): UTSPromise<R> = chain({ f() }, null)
    fun <R> then2(f: (T) -> UTSPromise<R>): UTSPromise<R> = chain({ f(it as T) }, null)

    fun catch(f: (Any?) -> Unit): UTSPromise<T> = chain(null, { f(it) })
    @JvmName("catch0")
    fun catch(f: () -> Unit, _u: Unit = Unit): UTSPromise<T> = chain(null, { f() })
    fun catch__3(f: (Any?) -> Unit): UTSPromise<T> = catch(f)
    fun finally(f: () -> Unit): UTSPromise<T> = UTSPromise { res, rej ->
        subscribe({ v -> try { f(); res(v as T) } catch (e: Throwable) { rej(e) } }, { e -> try { f(); rej(e) } catch (t: Throwable) { rej(t) } })
    }
    fun finally_(f: () -> Unit): UTSPromise<T> = finally(f)

    companion object {
        fun <T> resolve(v: T): UTSPromise<T> = UTSPromise { res, _ -> res(v) }
        fun resolve(): UTSPromise<Unit> = resolve(Unit)
        fun <T> reject(e: Any? = null): UTSPromise<T> = UTSPromise { _, rej -> rej(e) }
    }
}

@Suppress("UNCHECKED_CAST")
suspend fun <T> UTSPromise<T>.await(): T = suspendCoroutine { c ->
    subscribe({ c.resume(it as T) }, { c.resumeWithException(it as? Throwable ?: UTSPromiseRejection(it)) })
}
@JvmName("awaitOf")
suspend fun <T> await(p: UTSPromise<T>): T = p.await()

private fun reason(e: Throwable): Any? = if (e is UTSPromiseRejection) e.reason else e

/** Runs an async block as a coroutine on the main Looper (synchronously up to its first suspension, like a JS async function). */
@Suppress("UNCHECKED_CAST")
fun <T, R> wrapUTSPromise(block: suspend () -> R): UTSPromise<T> = UTSPromise { res, rej ->
    CoroutineScope(UTSMainDispatcher).launch(start = CoroutineStart.UNDISPATCHED) {
        try { (res as (Any?) -> Unit)(block()) } catch (e: Throwable) { rej(reason(e)) }
    }
}

@Suppress("UNCHECKED_CAST")
@JvmName("wrapUTSPromiseFn")
fun <T, R> wrapUTSPromise(fn: () -> R, _u: Unit = Unit): UTSPromise<T> = UTSPromise { res, _ -> (res as (Any?) -> Unit)(fn()) }
