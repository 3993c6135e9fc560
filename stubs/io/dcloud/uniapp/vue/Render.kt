// Stands in for uni-app x's Vue render helpers (io.dcloud.uniapp.vue): _cE/_cV build a plain node tree; slots, directives, refs and lists.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.jsString

object Fragment
object Comment
object vShow
open class SlotData

/** One node of the tree: an element type ("view", "text", …), a component or a Fragment, with props and children. */
open class VNode internal constructor(val type: Any?, var props: Map<String, Any?>?, val children: List<VNode>, val text: String? = null) {
    /** The component instance this node shows; its rendered tree is [kids]. */
    var component: ComponentInternalInstance? = null
        internal set
    var hidden = false
        internal set
    var parent: VNode? = null
        internal set
    internal var el: UniElement? = null
    init { children.forEach { it.parent = this } }

    val kids: List<VNode> get() = component?.let { c -> listOfNotNull(c.subTree) } ?: children
    val element: UniElement get() = el ?: UniElement(this).also { el = it }
}

internal var currentRenderer: ComponentInternalInstance? = null
internal var currentOwner: ComponentInternalInstance? = null
private val refFor = LinkedHashMap<Ref<Any?>, UTSArray<Any?>>()
private val passUsed = HashMap<ComponentInternalInstance, MutableSet<String>>()
private val passCount = HashMap<ComponentInternalInstance, HashMap<Any, Int>>()

/** Forgets what a previous app left pending (tests boot the app again in the same JVM). */
internal fun resetVue() {
    Scheduler.reset(); pendingMounted.clear(); refFor.clear(); passUsed.clear(); passCount.clear()
    currentRenderer = null; currentOwner = null; curIns = null; activeEffect = null; deferMounted = false
}

/** Runs one render of [ins]; returns the keys of the child components it used. */
internal fun renderPass(ins: ComponentInternalInstance, block: () -> Any?): Set<String> {
    val outer = currentRenderer == null
    val pr = currentRenderer; val po = currentOwner
    currentRenderer = ins; currentOwner = ins
    passUsed[ins] = HashSet(); passCount[ins] = HashMap()
    try {
        ins.subTree = withInstance(ins) { toNode(block()) }
    } finally {
        currentRenderer = pr; currentOwner = po
        passCount.remove(ins)
    }
    if (outer) {
        @Suppress("UNCHECKED_CAST")
        refFor.forEach { (r, list) -> r.value = list }
        refFor.clear()
    }
    return passUsed.remove(ins) ?: emptySet()
}

private fun toNode(v: Any?): VNode? = when (v) {
    null -> null
    is VNode -> v
    else -> VNode(Fragment, null, kids(v))
}

/** Children as nodes: strings become text nodes, nested lists flatten, null drops. */
internal fun kids(c: Any?): List<VNode> = when (c) {
    null -> emptyList()
    is VNode -> listOf(c)
    is List<*> -> c.flatMap { kids(it) }
    else -> listOf(VNode("#text", null, emptyList(), _tD(c)))
}

private fun setRef(props: kotlin.collections.Map<String, Any?>?, value: Any?) {
    val owner = currentOwner
    if (props == null || owner == null) return
    @Suppress("UNCHECKED_CAST")
    when (val r = props["ref"]) {
        is Ref<*> -> if (isTrue(props["ref_for"])) refFor.getOrPut(r as Ref<Any?>) { UTSArray() }.add(value) else (r as Ref<Any?>).value = value
        is String -> owner.refs[r] = value
    }
    (props["ref_key"] as? String)?.let { owner.refs[it] = value }
}

fun _cE(type: Any, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode {
    val n = if (children is String || children is Number) VNode(type, props, emptyList(), _tD(children)) else VNode(type, props, kids(children))
    if (props?.get("ref") != null) {
        val old = (props["ref"] as? Ref<*>)?.value ?: (props["ref"] as? String)?.let { currentOwner?.refs?.get(it) }
        if (old is UniElement && old.tagName == (type as? String)?.uppercase() && !isTrue(props["ref_for"])) { old.node = n; n.el = old }
        setRef(props, n.element)
    }
    return n
}

/** A component node: the instance at this position (or key) is kept across renders, given the new props and slots, and rendered. */
fun _cV(comp: Any?, props: Map<String, Any?>? = null, slots: Map<String, Any?>? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode {
    val def = unref(comp)
    if (def !is CreateVueComponent) return VNode(def ?: Comment, props, kids(slots?.get("default")?.let { runSlot(it, null) }))
    val r = currentRenderer
    val counts = r?.let { passCount[it] }
    val n = counts?.let { val c = (it[def] ?: 0) + 1; it[def] = c; c } ?: 0
    val key = props?.get("key")?.let { "k$it" }?.takeIf { k -> r == null || passUsed[r]?.contains("${System.identityHashCode(def)}:$k") != true }
    val id = "${System.identityHashCode(def)}:" + (key ?: "#$n")
    val existing = r?.children?.get(id)
    val child = if (existing != null) existing.also { it.setProps(props); it.setSlots(slots) }
        else createComponent(def, r, r?.page, props, slots).also { r?.children?.put(id, it) }
    r?.let { passUsed[it]?.add(id) }
    val node = VNode(def, props, emptyList())
    node.component = child
    child.vnode = node
    child.update()
    setRef(props, child.proxy)
    return node
}

fun _cC(text: String, asBlock: Boolean = false): VNode = VNode(Comment, null, emptyList())
fun _tD(v: Any?): String = if (v == null) "" else jsString(v)
fun _nS(style: String): String = style

@Suppress("UNCHECKED_CAST")
fun _nP(props: Map<String, out Any?>) = VueHelpers.nP(props as Map<String, Any?>)
fun _nCS(vararg sheets: UTSArray<out Map<String, out Map<String, out Map<String, out Any?>>>>) = VueHelpers.nCS(sheets)
@Suppress("UNCHECKED_CAST")
fun _pS(style: Map<String, out Any?>) = VueHelpers.pS(style as Map<String, Any?>)

/** A registered component of the rendering component by name, else the name (a built-in element such as "navigator"). */
fun resolveComponent(name: String, selfRef: Boolean = false): Any {
    val c = currentRenderer?.def?.components ?: return name
    val camel = camelize(name)
    return c[name] ?: c[camel] ?: c[camel.replaceFirstChar(Char::uppercase)] ?: name
}
fun resolveEasyComponent(name: String, comp: Any?): Any = comp ?: resolveComponent(name)

fun withDirectives(v: VNode, dirs: UTSArray<out UTSArray<out Any?>>): VNode {
    for (d in dirs) if (d.getOrNull(0) === vShow && !isTrue(d.getOrNull(1))) v.hidden = true
    return v
}

/** A slot function remembers whose render made it, so refs set inside it land on that component. */
class SlotFn internal constructor(internal val owner: ComponentInternalInstance?, internal val fn: Function<*>)

fun withSlotCtx(fn: Function<*>): Any = SlotFn(currentOwner, fn)
fun withScopedSlotCtx(fn: Function<*>): Any = SlotFn(currentOwner, fn)

internal fun runSlot(s: Any, props: Any?): Any? {
    val prev = currentOwner
    if (s is SlotFn) currentOwner = s.owner
    try { return callFn(if (s is SlotFn) s.fn else s, props) } finally { currentOwner = prev }
}

fun renderSlot(slots: Map<String, Any?>, name: String, props: Any? = null, fallback: (() -> UTSArray<Any>)? = null): VNode {
    val s = slots[name]
    return VNode(Fragment, null, kids(if (s != null) runSlot(s, props) else fallback?.invoke()))
}

fun createSlots(slots: Map<String, Any?>, dynamic: UTSArray<Any?>): Map<String, Any?> {
    for (d in dynamic) when (d) {
        is kotlin.collections.Map<*, *> -> slots[d["name"] as String] = d["fn"]
        is UTSArray<*> -> @Suppress("UNCHECKED_CAST") createSlots(slots, d as UTSArray<Any?>)
    }
    return slots
}

object RenderHelpers {
    fun <T> renderList(src: UTSArray<T>, item: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> =
        src.toList().mapIndexedTo(UTSArray()) { i, e -> item(e, i, i, null) }
    fun renderList(src: Number, item: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> =
        (0 until src.toInt()).mapTo(UTSArray()) { item(it + 1, it, it, null) }
}
