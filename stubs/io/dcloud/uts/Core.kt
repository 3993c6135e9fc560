// Stands in for the uni-app x UTS runtime (io.dcloud.uts): objects, arrays, maps and console.
package io.dcloud.uts

import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.KVisibility
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaGetter

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class JsonNotNull

private val propCache = HashMap<Class<*>, kotlin.collections.Map<String, KProperty1<Any, *>>>()

/** Public Kotlin properties an app subclass of UTSObject declares, by name. */
@Suppress("UNCHECKED_CAST")
internal fun declaredProps(o: Any): kotlin.collections.Map<String, KProperty1<Any, *>> = synchronized(propCache) {
    propCache.getOrPut(o.javaClass) {
        if (o.javaClass == UTSJSONObject::class.java || o.javaClass == UTSObject::class.java) emptyMap()
        else {
            // Declaration order, as JS keeps it: superclass fields first, then the class's own.
            val order = generateSequence(o.javaClass as Class<*>) { it.superclass }.toList().reversed()
                .flatMap { c -> c.declaredFields.map { it.name } }
            o::class.memberProperties.filter { p ->
                p.visibility == KVisibility.PUBLIC &&
                    p.javaGetter?.declaringClass.let { it != UTSObject::class.java && it != UTSJSONObject::class.java }
            }.sortedBy { p -> order.indexOf(p.name).let { if (it < 0) Int.MAX_VALUE else it } }
                .associate { it.name to (it as KProperty1<Any, *>) }
        }
    }
}

private fun coerce(v: Any?, p: KProperty1<Any, *>): Any? {
    if (v !is Number) return v
    return when (p.returnType.classifier) {
        Int::class -> v.toInt(); Long::class -> v.toLong(); Double::class -> v.toDouble(); Float::class -> v.toFloat()
        else -> v
    }
}

internal fun readProp(o: Any, key: String): Any? = declaredProps(o)[key]?.get(o)
internal fun writeProp(o: Any, key: String, v: Any?): Boolean {
    val p = declaredProps(o)[key] as? KMutableProperty1<Any, Any?> ?: return false
    p.set(o, coerce(v, p)); return true
}

open class UTSObject() {
    open operator fun get(key: String): Any? = readProp(this, key)
    open operator fun set(key: String, value: Any?) { writeProp(this, key, value) }
    override fun toString(): String = JSON.stringify(this)
}

open class UTSJSONObject() : UTSObject() {
    private val extra = LinkedHashMap<String, Any?>()

    override operator fun get(key: String): Any? =
        if (declaredProps(this).containsKey(key)) readProp(this, key) else extra[key]
    override operator fun set(key: String, value: Any?) { if (!writeProp(this, key, value)) extra[key] = value }

    fun getString(key: String): String? = get(key) as? String
    fun getString(key: String, def: String): String = getString(key) ?: def
    fun getNumber(key: String): Number? = get(key) as? Number
    fun getNumber(key: String, def: Number): Number = getNumber(key) ?: def
    fun getBoolean(key: String): Boolean? = get(key) as? Boolean
    fun getBoolean(key: String, def: Boolean): Boolean = getBoolean(key) ?: def
    @Suppress("UNCHECKED_CAST")
    fun <T> getArray(key: String): UTSArray<T>? = when (val v = get(key)) {
        is UTSArray<*> -> v as UTSArray<T>
        is List<*> -> UTSArray.from(v as List<T>)
        else -> null
    }

    fun toMap(): Map<String, Any?> {
        val m = Map<String, Any?>()
        for ((k, p) in declaredProps(this)) m.put(k, p.get(this))
        m.putAll(extra)
        return m
    }

    /** Reads "a.b[0].c" through nested objects, maps and arrays. */
    fun resolveKeyPath(path: String): Any? {
        var cur: Any? = this
        for (k in path.split('.', '[', ']').filter { it.isNotEmpty() }) cur = when (cur) {
            is UTSObject -> cur[k]
            is kotlin.collections.Map<*, *> -> cur[k]
            is List<*> -> k.toIntOrNull()?.let { cur.getOrNull(it) }
            else -> return null
        }
        return cur
    }

    companion object {
        fun <T> assign(target: UTSJSONObject, vararg sources: T): UTSJSONObject {
            for (s in sources) when (s) {
                is UTSJSONObject -> s.toMap().forEach { (k, v) -> target[k] = v }
                is UTSObject -> declaredProps(s).forEach { (k, p) -> target[k] = p.get(s) }
                is kotlin.collections.Map<*, *> -> s.forEach { (k, v) -> target[k.toString()] = v }
            }
            return target
        }

        fun keys(obj: Any): UTSArray<String> = when (obj) {
            is UTSJSONObject -> UTSArray.from(obj.toMap().keys)
            is UTSObject -> UTSArray.from(declaredProps(obj).keys)
            is kotlin.collections.Map<*, *> -> UTSArray.from(obj.keys.map { it.toString() })
            else -> UTSArray()
        }
    }
}

open class UTSArray<E>() : ArrayList<E>() {
    val length: Int get() = size

    operator fun get(i: Number): E = get(i.toInt())
    operator fun set(i: Number, e: E) { set(i.toInt(), e) }

    fun push(vararg e: E): Number { addAll(e); return size }
    fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)
    fun shift(): E? = if (isEmpty()) null else removeAt(0)
    fun join(sep: String = ","): String = joinToString(sep) { if (it == null) "" else jsString(it) }
    fun slice(start: Number = 0, end: Number = length): UTSArray<E> {
        val s = clampIndex(start.toInt(), size); val t = clampIndex(end.toInt(), size)
        return from(if (s < t) subList(s, t) else emptyList())
    }
    fun <T : E> concat(vararg a: List<T>): UTSArray<E> { val r = from<E>(this); a.forEach { r.addAll(it) }; return r }
    fun includes(e: E): Boolean = any { it == e || (it is Number && e is Number && numberEquals(it, e)) }

    fun <R> map(f: (E) -> R): UTSArray<R> = mapTo(UTSArray(), f)
    fun <R> map(f: (E, Number) -> R): UTSArray<R> = mapIndexedTo(UTSArray()) { i, e -> f(e, i) }
    fun <R> map(f: (E, Number, UTSArray<E>) -> R): UTSArray<R> = mapIndexedTo(UTSArray()) { i, e -> f(e, i, this) }
    fun filter(f: (E) -> Boolean): UTSArray<E> = filterTo(UTSArray(), f)
    fun filter(f: (E, Number) -> Boolean): UTSArray<E> = filterIndexedTo(UTSArray()) { i, e -> f(e, i) }
    fun filter(f: (E, Number, UTSArray<E>) -> Boolean): UTSArray<E> = filterIndexedTo(UTSArray()) { i, e -> f(e, i, this) }
    fun find(f: (E) -> Boolean): E? = firstOrNull(f)
    fun find(f: (E, Number) -> Boolean): E? = indices.firstOrNull { f(this[it], it) }?.let { this[it] }
    fun find(f: (E, Number, UTSArray<E>) -> Boolean): E? = find { e, i -> f(e, i, this) }
    fun findIndex(f: (E) -> Boolean): Number = indexOfFirst(f)
    fun findIndex(f: (E, Number) -> Boolean): Number = indices.firstOrNull { f(this[it], it) } ?: -1
    fun findIndex(f: (E, Number, UTSArray<E>) -> Boolean): Number = findIndex { e, i -> f(e, i, this) }
    fun some(f: (E) -> Boolean): Boolean = any(f)
    fun some(f: (E, Number) -> Boolean): Boolean = indices.any { f(this[it], it) }
    fun some(f: (E, Number, UTSArray<E>) -> Boolean): Boolean = some { e, i -> f(e, i, this) }
    /**
     * The loop runs over a copy taken at the start, so elements removed or changed by the callback
     * are still visited with their old values, where JS's forEach would skip them or see the
     * change.
     */
    fun forEach(f: (E) -> Unit) { for (e in toList()) f(e) }
    fun forEach(f: (E, Number) -> Unit) { toList().forEachIndexed { i, e -> f(e, i) } }
    fun forEach(f: (E, Number, UTSArray<E>) -> Unit) { toList().forEachIndexed { i, e -> f(e, i, this) } }

    companion object {
        fun isArray(v: Any?): Boolean = v is List<*>
        fun <T> from(src: Iterable<T>): UTSArray<T> = src.toCollection(UTSArray())
    }
}

internal fun clampIndex(i: Int, size: Int) = (if (i < 0) size + i else i).coerceIn(0, size)

open class Map<K, V>() : LinkedHashMap<K, V>() {
    @Suppress("UNCHECKED_CAST")
    constructor(entries: UTSArray<out UTSArray<out Any?>>?) : this() {
        entries?.forEach { e -> put(e[0] as K, e[1] as V) }
    }

    operator fun set(key: K, value: V): Map<K, V> { put(key, value); return this }
    fun has(key: K): Boolean = containsKey(key)
    fun delete(key: K): Boolean { val had = containsKey(key); remove(key); return had }
    fun forEach(f: (V, K, Map<K, V>) -> Unit) { for ((k, v) in entries.toList()) f(v, k, this) }
    fun forEach(f: (V, K) -> Unit) { for ((k, v) in entries.toList()) f(v, k) }
}

fun <E> _uA(vararg v: E): UTSArray<E> = UTSArray.from(v.asList())
fun <E> utsArrayOf(vararg e: E): UTSArray<E> = UTSArray.from(e.asList())
fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> { val m = Map<K, V>(); m.putAll(pairs); return m }
fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject { val o = UTSJSONObject(); for ((k, v) in pairs) o[k] = v; return o }

open class UTSError(message: String) : Exception(message)

class UTSRegExp(val pattern: String, val flags: String) {
    /**
     * Only i and m become options; other flags such as s are ignored and g is only reported, and
     * the pattern is read with Java's regex syntax, not JavaScript's.
     */
    val regex = Regex(pattern, buildSet {
        if ('i' in flags) add(RegexOption.IGNORE_CASE); if ('m' in flags) add(RegexOption.MULTILINE)
    })
    val global get() = 'g' in flags
    fun test(s: String): Boolean = regex.containsMatchIn(s)
}

val globalError: MutableMap<String, Throwable?> = HashMap()
val infinity: Number = Double.POSITIVE_INFINITY
fun <T> resolveUTSValueIterator(v: Iterable<T>): Iterable<T> = v

/** JS-like text of a value: whole numbers without ".0". */
fun jsString(v: Any?): String = when (v) {
    // Doubles that are not whole, or whose size is 1e21 or more, use Kotlin's text, such as 1.0E-7
    // or 1.0E21, where JS writes 1e-7 and 1e+21.
    null -> "null"
    is Double, is Float -> { val d = v.toDouble(); if (d % 1.0 == 0.0 && kotlin.math.abs(d) < 1e21) d.toLong().toString() else d.toString() }
    is String -> v
    is UTSObject, is kotlin.collections.Map<*, *>, is List<*> -> JSON.stringify(v)
    else -> v.toString()
}

object console {
    private fun line(a: Array<out Any?>) = a.joinToString(" ") { jsString(it) }
    fun log(vararg a: Any?) { android.util.Log.i("console", line(a)) }
    fun warn(vararg a: Any?) { android.util.Log.w("console", line(a)) }
}
