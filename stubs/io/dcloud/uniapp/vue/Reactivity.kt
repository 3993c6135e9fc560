// Stands in for uni-app x's Vue reactivity (io.dcloud.uniapp.vue): ref, computed, reactive, watch, nextTick with simple dependency tracking.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.setTimeout
import java.util.WeakHashMap

/** The effects that read one value. */
internal class Dep : LinkedHashSet<Effect>()

/** A function whose reads are tracked; a change to one of them calls [scheduler] (or reruns it). */
internal class Effect(val scheduler: (() -> Unit)?) {
    val deps = ArrayList<Dep>()
    var active = true

    fun <T> run(fn: () -> T): T {
        deps.forEach { it.remove(this) }; deps.clear()
        val prev = activeEffect
        activeEffect = this
        try { return fn() } finally { activeEffect = prev }
    }

    fun stop() { active = false; deps.forEach { it.remove(this) }; deps.clear() }
}

internal var activeEffect: Effect? = null

internal fun track(dep: Dep) { val e = activeEffect ?: return; if (dep.add(e)) e.deps.add(dep) }
internal fun trigger(dep: Dep) {
    for (e in dep.toList()) if (e !== activeEffect && e.active) e.scheduler?.invoke()
}

/** Vue's "has changed": plain values by value, objects by identity. */
internal fun changed(a: Any?, b: Any?) = if (a is Number || a is String || a is Boolean || a == null) a != b else a !== b

/** Jobs run once per turn of the main Looper, before nextTick callbacks. */
internal object Scheduler {
    private val jobs = LinkedHashSet<() -> Unit>()
    private var posted = false
    fun queue(job: () -> Unit) {
        jobs.add(job)
        if (!posted) { posted = true; setTimeout({ flush() }, 0) }
    }
    fun reset() { jobs.clear(); posted = false }
    fun flush() {
        posted = false
        var n = 0
        while (jobs.isNotEmpty() && n++ < 10000) {
            val job = jobs.first(); jobs.remove(job)
            guard { job() }
        }
    }
}

open class Ref<T>(private var raw: T) {
    private val dep = Dep()
    open var value: T
        get() { track(dep); return raw }
        set(v) { if (changed(raw, v)) { raw = v; trigger(dep) } }
}

/** Recomputes on every read, so whoever reads it tracks what the getter reads. */
open class ComputedRef<T>(private val getter: () -> T, private val setter: ((T) -> Unit)? = null) : Ref<T>(null as T) {
    override var value: T
        get() = getter()
        set(v) { setter?.invoke(v) }
}

fun <T> ref(v: T): Ref<T> = Ref(v)
fun <T> unref(r: Ref<T>): T = r.value
@Suppress("UNCHECKED_CAST")
fun <T> unref(v: T): T = if (v is Ref<*>) v.value as T else v
fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

fun trySetRefValue(ref: Ref<*>, v: Any?) { @Suppress("UNCHECKED_CAST") (ref as Ref<Any?>).value = v }
fun setRefValue(target: Map<String, Any?>, key: String, v: Any?) {
    val old = target[key]
    @Suppress("UNCHECKED_CAST")
    if (old is Ref<*> && old !is ComputedRef<*> && v !is Ref<*>) (old as Ref<Any?>).value = v else target[key] = v
}

/** A map whose reads are tracked per key and whose Ref values read and write through (component data and props). */
open class ReactiveMap : Map<String, Any?>() {
    private val deps = HashMap<String, Dep>()
    private fun dep(k: String) = deps.getOrPut(k) { Dep() }
    override fun get(key: String): Any? { track(dep(key)); val v = super.get(key); return if (v is Ref<*>) v.value else v }
    override fun put(key: String, value: Any?): Any? {
        val old = super.get(key)
        @Suppress("UNCHECKED_CAST")
        if (old is Ref<*> && value !is Ref<*>) { (old as Ref<Any?>).value = value; return old }
        val had = containsKey(key)
        val r = super.put(key, value)
        if (!had || changed(old, value)) trigger(dep(key))
        return r
    }
}

private val reactiveDeps = WeakHashMap<Any, HashMap<String, Dep>>()
private fun rawDep(raw: Any, key: String) = reactiveDeps.getOrPut(raw) { HashMap() }.getOrPut(key) { Dep() }

/** Getter hook of a reactive object: tracks the key and hands nested reactive objects back reactive. */
@Suppress("UNCHECKED_CAST")
fun <T> _tRG(raw: Any, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T {
    track(rawDep(raw, key))
    if (isShallow || value !is UTSReactiveObject) return value
    val inner = (value as? IUTSReactive<*>)?.__v_raw as? UTSReactiveObject ?: value
    return inner.__v_create(isReadonly, false, false) as T
}

/** Setter hook of a reactive object: triggers whoever read the key. */
fun _tRS(raw: Any, key: String, old: Any?, new: Any?) { if (changed(old, new)) trigger(rawDep(raw, key)) }

open class UTSReactiveObject : UTSObject() {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean = !__v_isReadonly
    fun toJSON(): Any? = __v_raw
    fun toLog(): Any? = __v_raw
    fun toLogV2Simple(): Any? = __v_raw
}

/** A UTSReactiveObject becomes its reactive view; other values stay as they are. */
@Suppress("UNCHECKED_CAST")
fun <T> reactive(v: T): T = if (v is UTSReactiveObject) v.__v_create(false, false, false) as T else v

class WatchOptions(var immediate: Boolean? = null, var deep: Boolean? = null)

/** Calls [f] with as many of [args] as it takes. */
@Suppress("UNCHECKED_CAST")
fun callFn(f: Any?, vararg args: Any?): Any? {
    val a = { i: Int -> args.getOrNull(i) }
    return when (f) {
        is Function0<*> -> f()
        is Function1<*, *> -> (f as (Any?) -> Any?)(a(0))
        is Function2<*, *, *> -> (f as (Any?, Any?) -> Any?)(a(0), a(1))
        is Function3<*, *, *, *> -> (f as (Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2))
        is Function4<*, *, *, *, *> -> (f as (Any?, Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2), a(3))
        else -> null
    }
}

internal fun doWatch(source: () -> Any?, cb: Function<*>?, opts: WatchOptions?, owner: ComponentInternalInstance?) {
    var old: Any? = null
    lateinit var effect: Effect
    val job = {
        if (effect.active) {
            val v = effect.run(source)
            if (cb == null) Unit else if (opts?.deep == true || changed(old, v)) { val o = old; old = v; callFn(cb, v, o) }
        }
    }
    effect = Effect { Scheduler.queue(job) }
    owner?.effects?.add(effect)
    if (cb == null) { job(); return }
    old = effect.run(source)
    if (opts?.immediate == true) callFn(cb, old, null)
}

fun <T> watch(src: () -> T, cb: Function<*>, opts: WatchOptions? = null) = doWatch(src, cb, opts, curIns)
fun <T> watch(src: Ref<T>, cb: Function<*>, opts: WatchOptions? = null) = doWatch({ src.value }, cb, opts, curIns)
fun watchEffect(fn: () -> Unit) = doWatch(fn, null, null, curIns)

/** Runs after the pending re-renders and watchers. */
fun nextTick(cb: (() -> Unit)? = null): UTSPromise<Unit?> =
    UTSPromise { resolve, _ -> setTimeout({ Scheduler.flush(); cb?.invoke(); resolve(null) }, 0) }
