// Stands in for the uni-app x UTS runtime (io.dcloud.uts): JSON (with Gson), Date, ArrayBuffer and Uint8Array.
package io.dcloud.uts

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.util.Calendar
import java.util.TimeZone

object JSON {
    /** Gson that reads JSON objects as UTSJSONObject (nested objects and arrays as UTSJSONObject / UTSArray). */
    val cacheParseGson: Gson = GsonBuilder()
        .registerTypeAdapter(UTSJSONObject::class.java, JsonDeserializer { json, _, _ -> toUts(json) as? UTSJSONObject })
        .create()

    internal fun toUts(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e.isJsonObject -> UTSJSONObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o[k] = toUts(v) } }
        e.isJsonArray -> e.asJsonArray.mapTo(UTSArray<Any?>()) { toUts(it) }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> e.asBigDecimal.let { d ->
            if (d.stripTrailingZeros().scale() <= 0 && d.abs() < java.math.BigDecimal(Long.MAX_VALUE)) norm(d.toLong()) else d.toDouble()
        }
        else -> e.asString
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> parse(s: String): T? = try { toUts(JsonParser.parseString(s)) as T? } catch (e: Exception) { null }
    fun parseObject(s: String): UTSJSONObject? = parse<Any>(s) as? UTSJSONObject

    fun stringify(v: Any?): String = StringBuilder().also { write(it, v) }.toString()

    private fun write(sb: StringBuilder, v: Any?) {
        when (v) {
            null -> sb.append("null")
            is String -> sb.append(Gson().toJson(v))
            is Number -> { val d = v.toDouble(); sb.append(if (d.isFinite()) jsString(v) else "null") }
            is Boolean -> sb.append(v)
            is UTSJSONObject -> writeEntries(sb, v.toMap())
            is UTSObject -> writeEntries(sb, declaredProps(v).mapValues { it.value.get(v) })
            is kotlin.collections.Map<*, *> -> writeEntries(sb, v)
            is Iterable<*> -> { sb.append('['); v.forEachIndexed { i, e -> if (i > 0) sb.append(','); write(sb, e) }; sb.append(']') }
            is Date -> write(sb, v.toISOString())
            else -> write(sb, v.toString())
        }
    }

    private fun writeEntries(sb: StringBuilder, m: kotlin.collections.Map<*, *>) {
        sb.append('{')
        m.entries.filter { it.value !is Function<*> }.forEachIndexed { i, (k, e) ->
            if (i > 0) sb.append(',')
            write(sb, k.toString()); sb.append(':'); write(sb, e)
        }
        sb.append('}')
    }
}

/** JS Date over epoch milliseconds, fields in the local time zone. */
class Date private constructor(private var ms: Double, @Suppress("UNUSED_PARAMETER") tag: Unit) {
    constructor() : this(System.currentTimeMillis().toDouble(), Unit)
    constructor(time: Number) : this(time.toDouble(), Unit)
    constructor(text: String) : this(parseDate(text), Unit)
    constructor(year: Number, month: Number, day: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0, millis: Number = 0) :
        this(Calendar.getInstance().run {
            // Years 0 to 99 are taken as written here, while JS's Date maps them to 1900 to 1999.
            clear(); set(year.toInt(), month.toInt(), day.toInt(), hours.toInt(), minutes.toInt(), seconds.toInt())
            (timeInMillis + millis.toLong()).toDouble()
        }, Unit)

    /**
     * A NaN time becomes 0 through toLong, so an invalid date gives 1970 values from these getters
     * and from toISOString, where JS gives NaN or throws a RangeError.
     */
    private fun cal(): Calendar = Calendar.getInstance().apply { timeInMillis = ms.toLong() }

    fun getTime(): Number = norm(ms)
    fun valueOf(): Number = getTime()
    fun getFullYear(): Number = cal().get(Calendar.YEAR)
    fun getMonth(): Number = cal().get(Calendar.MONTH)
    fun getDate(): Number = cal().get(Calendar.DAY_OF_MONTH)
    fun getTimezoneOffset(): Number = -TimeZone.getDefault().getOffset(ms.toLong()) / 60000
    fun toISOString(): String = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(java.util.Date(ms.toLong()))
    override fun toString(): String = if (ms.isNaN()) "Invalid Date" else
        java.text.SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", java.util.Locale.US).format(java.util.Date(ms.toLong()))

    companion object {
        fun now(): Number = System.currentTimeMillis()

        /** "2024-01-01", "2024/01/01 12:00:00", ISO forms with T, fraction and Z or offset; local time unless a zone is given. */
        private fun parseDate(s: String): Double {
            val m = Regex("""^\s*(\d{4})[-/](\d{1,2})(?:[-/](\d{1,2}))?(?:[ T](\d{1,2}):(\d{1,2})(?::(\d{1,2})(?:\.(\d{1,3})\d*)?)?)?\s*(Z|[+-]\d{2}:?\d{2})?\s*$""")
                .find(s) ?: return Double.NaN
            val g = m.groupValues.map { it.toIntOrNull() ?: 0 }
            val zone = m.groupValues[8]
            // With no zone given, every form here is local time, while JS reads a date-only string
            // such as "2024-01-01" as UTC.
            val c = Calendar.getInstance(if (zone.isEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone("GMT" + (if (zone == "Z") "" else zone)))
            c.clear(); c.set(g[1], g[2] - 1, if (m.groupValues[3].isEmpty()) 1 else g[3], g[4], g[5], g[6])
            return (c.timeInMillis + m.groupValues[7].padEnd(3, '0').toInt()).toDouble()
        }
    }
}

/** JS ArrayBuffer over a byte array. */
class ArrayBuffer(val bytes: ByteArray) {
    constructor(byteLength: Number) : this(ByteArray(byteLength.toInt()))
    val byteLength: Number get() = bytes.size
    fun slice(begin: Number = 0, end: Number = byteLength): ArrayBuffer {
        val b = clampIndex(begin.toInt(), bytes.size); val e = clampIndex(end.toInt(), bytes.size)
        return ArrayBuffer(if (b < e) bytes.copyOfRange(b, e) else ByteArray(0))
    }
}

/** JS Uint8Array view over an ArrayBuffer. */
class Uint8Array(val buffer: ArrayBuffer) {
    constructor(length: Number) : this(ArrayBuffer(length))
    val length: Number get() = buffer.bytes.size
    operator fun get(i: Number): Number = buffer.bytes[i.toInt()].toInt() and 0xFF
    operator fun set(i: Number, v: Number) { buffer.bytes[i.toInt()] = v.toInt().toByte() }
    fun toUTSArray(): UTSArray<Number> = buffer.bytes.mapTo(UTSArray()) { it.toInt() and 0xFF }

    companion object {
        fun from(src: Iterable<Number>): Uint8Array = Uint8Array(ArrayBuffer(src.map { it.toInt().toByte() }.toByteArray()))
    }
}
