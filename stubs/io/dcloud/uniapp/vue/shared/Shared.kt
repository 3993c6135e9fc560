// Stands in for uni-app x's Vue shared helpers (io.dcloud.uniapp.vue.shared): style and class normalising, JS truthiness.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.Map

/** A style as one map: maps merge in order, "a: b; c: d" text is split. */
fun _nS(v: Any?): Map<String, Any?> {
    val out = Map<String, Any?>()
    when (v) {
        is kotlin.collections.Map<*, *> -> v.forEach { (k, x) -> out[k.toString()] = x }
        is List<*> -> v.forEach { out.putAll(_nS(it)) }
        is String -> v.split(';').map { it.split(':', limit = 2) }.filter { it.size == 2 }.forEach { out[it[0].trim()] = it[1].trim() }
    }
    return out
}

/** A class attribute as text: lists join, maps give the keys whose value is true. */
fun _nC(v: Any?): String = when (v) {
    is String -> v
    is List<*> -> v.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is kotlin.collections.Map<*, *> -> v.filter { isTrue(it.value) }.keys.joinToString(" ")
    else -> ""
}

/** JS truthiness. */
fun isTrue(v: Any?): Boolean = when (v) {
    null -> false
    is Boolean -> v
    is Number -> v.toDouble().let { it != 0.0 && !it.isNaN() }
    is String -> v.isNotEmpty()
    else -> true
}
