// Stands in for uni-app x's global event bus (uni.$on/$once/$off/$emit): callbacks run in order, with as many arguments as they take.
package io.dcloud.uniapp.extapi

private class Listener(val id: Int, val cb: Function<*>, val once: Boolean)

private val bus = HashMap<String, MutableList<Listener>>()
private var lastId = 0

private fun add(event: String, cb: Function<*>, once: Boolean): Number =
    (++lastId).also { bus.getOrPut(event) { mutableListOf() }.add(Listener(it, cb, once)) }

fun `$on`(event: String, cb: Function<*>): Number = add(event, cb, false)
fun `$once`(event: String, cb: Function<*>): Number = add(event, cb, true)
fun once(event: String, cb: Function<*>): Number = add(event, cb, true)

/** Without a callback every listener of the event goes; a callback or the id `$on` gave removes that one. */
fun `$off`(event: String, cb: Any? = null) {
    if (cb == null) bus.remove(event)
    else bus[event]?.removeAll { it.cb === cb || (cb is Number && it.id == cb.toInt()) }
}
fun off(event: String, cb: Any? = null) = `$off`(event, cb)

@Suppress("UNCHECKED_CAST")
fun `$emit`(event: String, vararg args: Any?) {
    val list = bus[event]?.toList() ?: return
    bus[event]?.removeAll { it.once }
    val a = { i: Int -> args.getOrNull(i) }
    for (l in list) when (val cb = l.cb) {
        is Function0<*> -> cb()
        is Function1<*, *> -> (cb as (Any?) -> Any?)(a(0))
        is Function2<*, *, *> -> (cb as (Any?, Any?) -> Any?)(a(0), a(1))
        is Function3<*, *, *, *> -> (cb as (Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2))
    }
}
