// Stands in for the uni-app x UTS runtime (io.dcloud.uts): Number operators, string helpers, Math.
package io.dcloud.uts

import kotlin.text.split as ktSplit

private fun Number.isIntegral() = this is Int || this is Long || this is Short || this is Byte

/** A JS number as Kotlin keeps it: Int when whole and in range, else Long, else Double. */
internal fun norm(d: Double): Number = when {
    d % 1.0 != 0.0 -> d
    d >= Int.MIN_VALUE && d <= Int.MAX_VALUE -> d.toInt()
    d >= Long.MIN_VALUE && d <= Long.MAX_VALUE -> d.toLong()
    else -> d
}
internal fun norm(l: Long): Number = if (l >= Int.MIN_VALUE && l <= Int.MAX_VALUE) l.toInt() else l

/**
 * Whole operands add as Long, so a sum past the Long range wraps around, where JavaScript would
 * give a double; minus and times do the same.
 */
operator fun Number.plus(o: Number): Number = if (isIntegral() && o.isIntegral()) norm(toLong() + o.toLong()) else norm(toDouble() + o.toDouble())
@JvmName("plusOf")
fun plus(a: Number, b: Number): Number = a + b
operator fun Number.plus(s: String): String = jsString(this) + s
operator fun Number.minus(o: Number): Number = if (isIntegral() && o.isIntegral()) norm(toLong() - o.toLong()) else norm(toDouble() - o.toDouble())
operator fun Number.times(o: Number): Number = if (isIntegral() && o.isIntegral()) norm(toLong() * o.toLong()) else norm(toDouble() * o.toDouble())
operator fun Number.div(o: Number): Number = norm(toDouble() / o.toDouble())
operator fun Number.rem(o: Number): Number =
    if (isIntegral() && o.isIntegral() && o.toLong() != 0L) norm(toLong() % o.toLong()) else norm(toDouble() % o.toDouble())
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.compareTo(o: Number): Int = toDouble().compareTo(o.toDouble())

/** JS `===` across Kotlin number types; a Number never equals a non-Number (false vs 0 is false). */
fun numberEquals(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) a.toDouble() == b.toDouble() else a !is Number && b !is Number && a == b

/**
 * With the default radix 10, "0x1F" gives 0, while JavaScript's parseInt with no radix reads it as
 * hex, 31.
 */
fun parseInt(s: String?, radix: Number = 10): Number {
    val m = Regex("^\\s*([+-]?)([0-9a-zA-Z]+)").find(s ?: return Double.NaN) ?: return Double.NaN
    val r = radix.toInt()
    val digits = m.groupValues[2].takeWhile { Character.digit(it, r) >= 0 }
    if (digits.isEmpty()) return Double.NaN
    val v = java.math.BigInteger(digits, r).toDouble()
    return norm(if (m.groupValues[1] == "-") -v else v)
}

/**
 * A fraction with a radix other than 10 comes out in decimal here, unlike JavaScript, which writes
 * the fraction in that radix.
 */
fun Any?.toString(radix: Number): String =
    if (this is Number && radix.toInt() != 10 && toDouble() % 1.0 == 0.0) java.lang.Long.toString(toLong(), radix.toInt()) else jsString(this)
@JvmName("toStringOf")
fun toString(v: Any?, radix: Number = 10): String = v.toString(radix)
fun Any?.toString_number_nullable(radix: Number = 10): String = toString(radix)
@JvmName("toStringNumberNullableOf")
fun toString_number_nullable(v: Any?, radix: Number = 10): String = v.toString(radix)

operator fun String.get(i: Number): String = this[i.toInt()].toString()
fun String.charAt(i: Number): String = getOrNull(i.toInt())?.toString() ?: ""
fun String.includes(s: String, pos: Number = 0): Boolean = indexOf(s, pos.toInt()) >= 0
fun String.indexOf(s: String, pos: Number): Number = (this as java.lang.String).indexOf(s, pos.toInt())
fun String.padStart(len: Number, pad: String): String {
    val n = len.toInt() - length
    if (n <= 0 || pad.isEmpty()) return this
    return pad.repeat(n / pad.length + 1).take(n) + this
}
fun String.slice(start: Number, end: Number = length): String {
    val s = clampIndex(start.toInt(), length); val e = clampIndex(end.toInt(), length)
    return if (s < e) subSequence(s, e).toString() else ""
}
fun String.substring(start: Number, end: Number = length): String {
    val s = start.toInt().coerceIn(0, length); val e = end.toInt().coerceIn(0, length)
    return subSequence(minOf(s, e), maxOf(s, e)).toString()
}
fun String.split(sep: String): UTSArray<String> =
    UTSArray.from(if (sep.isEmpty()) map { it.toString() } else ktSplit(sep))
fun String.split(sep: UTSRegExp): UTSArray<String> = UTSArray.from(sep.regex.split(this))
@JvmName("splitOf")
fun split(str: String, sep: String): UTSArray<String> = str.split(sep)
fun String.replace(search: String, replacement: String): String {
    val i = (this as java.lang.String).indexOf(search)
    return if (i < 0) this else subSequence(0, i).toString() + replacement + subSequence(i + search.length, length)
}
fun String.replace(re: UTSRegExp, replacement: String): String {
    val m = re.regex.toPattern().matcher(this)
    return if (re.global) m.replaceAll(replacement) else m.replaceFirst(replacement)
}
fun String.toUpperCase(): String = uppercase()
fun String.toLowerCase(): String = lowercase()
fun String.toLocaleUpperCase(): String = uppercase()
fun String.toLocaleLowerCase(): String = lowercase()

object Math {
    val PI: Number = kotlin.math.PI
    fun abs(x: Number): Number = norm(kotlin.math.abs(x.toDouble()))
    fun ceil(x: Number): Number = norm(kotlin.math.ceil(x.toDouble()))
    fun floor(x: Number): Number = norm(kotlin.math.floor(x.toDouble()))
    fun round(x: Number): Number = norm(kotlin.math.floor(x.toDouble() + 0.5))
    fun max(vararg x: Number): Number = x.maxByOrNull { it.toDouble() } ?: Double.NEGATIVE_INFINITY
    // NaN never wins here, so min(1, NaN) gives 1, where JavaScript gives NaN.
    fun min(vararg x: Number): Number = x.minByOrNull { it.toDouble() } ?: Double.POSITIVE_INFINITY
    fun random(): Number = kotlin.random.Random.nextDouble()
}
