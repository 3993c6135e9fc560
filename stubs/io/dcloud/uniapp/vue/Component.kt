// Stands in for uni-app x's Vue component runtime (io.dcloud.uniapp.vue): instances, props, emits, lifecycle hooks, $callMethod and the i18n hook.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import java.lang.reflect.InvocationTargetException

/** Where the app's i18n plugs in: `$t` calls [translate] and `$locale` is [locale], which the translator should read. */
object I18nHook {
    var translate: (key: String, values: Any?) -> String = { key, _ -> key }
    val locale: Ref<String> = Ref("")
}

/** A component definition: its class, whose companion holds setup, props, emits, components, name and inheritAttrs. */
open class CreateVueComponent(val type: Class<out VueComponent>) {
    /** Read on first use, so the companion may refer to component values declared after this one. */
    private val options: Any? by lazy { try { type.getField("Companion").get(null) } catch (e: NoSuchFieldException) { null } }
    internal fun opt(name: String): Any? = options?.let { o ->
        o.javaClass.methods.find { it.name == "get" + name.replaceFirstChar(Char::uppercase) && it.parameterCount == 0 }?.invoke(o)
    }
    @Suppress("UNCHECKED_CAST")
    internal val propsDef by lazy { opt("props") as? kotlin.collections.Map<String, Any?> ?: emptyMap() }
    internal val emitsDef: Set<String> by lazy {
        when (val e = opt("emits")) { is kotlin.collections.Map<*, *> -> e.keys.map { "$it" }.toSet(); is List<*> -> e.map { "$it" }.toSet(); else -> emptySet() }
    }
    internal val components by lazy { opt("components") as? kotlin.collections.Map<*, *> }
    internal val inheritAttrs by lazy { opt("inheritAttrs") != false }
}

class SetupContext internal constructor(ins: ComponentInternalInstance) {
    val expose: (Map<String, Any?>) -> Unit = ins.expose
}

internal var curIns: ComponentInternalInstance? = null
internal var appInstance: ComponentInternalInstance? = null

internal fun <T> withInstance(ins: ComponentInternalInstance?, block: () -> T): T {
    val prev = curIns
    curIns = ins
    try { return block() } finally { curIns = prev }
}

/** Runs app code; what it throws goes to the app's onError hooks. */
fun guard(block: () -> Unit) {
    try { block() } catch (e: Throwable) { handleError(if (e is InvocationTargetException) e.targetException else e) }
}

fun handleError(e: Throwable) {
    val hooks = appInstance?.hooks?.get("error")
    System.err.println("error: $e")
    if (hooks.isNullOrEmpty()) { e.printStackTrace(); return }
    hooks.toList().forEach { h -> try { callFn(h, e) } catch (t: Throwable) { t.printStackTrace() } }
}

internal fun camelize(s: String) = Regex("-(\\w)").replace(s) { it.groupValues[1].uppercase() }
internal fun handlerKey(event: String) = "on" + camelize(event).replaceFirstChar(Char::uppercase)
private val reserved = setOf("key", "ref", "ref_key", "ref_for")

class ComponentInternalInstance internal constructor(
    internal val def: CreateVueComponent?,
    internal val parent: ComponentInternalInstance?,
    internal val page: UniPage?,
) {
    var proxy: VueComponent? = null
    val renderCache = UTSArray<Any?>()
    val props: Map<String, Any?> = ReactiveMap()
    internal var rawProps: kotlin.collections.Map<String, Any?> = emptyMap()
    internal val attrs = LinkedHashMap<String, Any?>()
    internal val slots = Map<String, Any?>()
    internal val refs = Map<String, Any?>()
    internal val exposed = Map<String, Any?>()
    internal val hooks = HashMap<String, MutableList<Function<*>>>()
    internal val effects = ArrayList<Effect>()
    internal val dataWatches = ArrayList<() -> Unit>()
    internal val children = LinkedHashMap<String, ComponentInternalInstance>()
    internal var render: (() -> Any?)? = null
    internal var subTree: VNode? = null
    internal var vnode: VNode? = null
    internal var mounted = false
    internal var unmounted = false
    internal var dirty = false
    internal val job = { if (dirty) update() }
    internal val renderEffect = Effect { if (!dirty) { dirty = true; Scheduler.queue(job) } }.also { effects.add(it) }

    val expose: (Map<String, Any?>) -> Unit = { exposed.putAll(it) }

    /** Calls the parent's `onXxx` prop for the event, each of them when it is a list. */
    fun emit(event: String, vararg args: Any?) {
        val h = rawProps[handlerKey(event)] ?: rawProps["on" + event.replaceFirstChar(Char::uppercase)]
        callHandler(h, *args)
    }

    internal fun setProps(raw: kotlin.collections.Map<String, Any?>?) {
        rawProps = raw ?: emptyMap()
        val defs = def?.propsDef ?: emptyMap()
        val given = rawProps.entries.associate { camelize(it.key) to it.value }
        for ((name, d) in defs) {
            val types = ((d as? kotlin.collections.Map<*, *>)?.get("type")).let { t -> if (t is List<*>) t.map { "$it" } else listOf("$t") }
            var v = given[name]
            if (!given.containsKey(name)) {
                if (props.containsKey(name)) continue
                v = (d as? kotlin.collections.Map<*, *>)?.get("default")
                if (v is Function0<*> && "Function" !in types) v = v()
                if (v == null && "Boolean" in types) v = false
            } else if (v == "" && "Boolean" in types) v = true
            props[name] = v
        }
        attrs.clear()
        val emits = def?.emitsDef?.map { handlerKey(it) }?.toSet() ?: emptySet()
        for ((k, v) in rawProps) if (k !in reserved && camelize(k) !in defs && k !in emits && !k.startsWith("onUpdate:")) attrs[k] = v
    }

    internal fun setSlots(s: kotlin.collections.Map<String, Any?>?) { slots.clear(); if (s != null) slots.putAll(s) }

    internal fun addHook(name: String, fn: Function<*>) { hooks.getOrPut(name) { mutableListOf() }.add(fn) }

    /** Calls the hooks of [name]; true when one of them answered true. */
    internal fun callHook(name: String, vararg args: Any?): Boolean {
        var handled = false
        hooks[name]?.toList()?.forEach { h -> guard { withInstance(this) { if (callFn(h, *args) == true) handled = true } } }
        return handled
    }

    /** This instance and every component below it, parents first. */
    internal fun tree(): List<ComponentInternalInstance> = listOf(this) + children.values.flatMap { it.tree() }

    /** Renders again: the render function runs, child components are kept by position or key. */
    fun update() {
        if (unmounted || render == null) return
        dirty = false
        val outer = currentRenderer == null
        val used = renderPass(this) { renderEffect.run { render?.invoke() } }
        val root = subTree
        if (root != null && def?.inheritAttrs != false && root.type is String && attrs.isNotEmpty()) {
            val p = root.props ?: Map<String, Any?>().also { root.props = it }
            for ((k, v) in attrs) p[k] = when {
                !p.containsKey(k) -> v
                k.startsWith("on") -> UTSArray<Any?>().apply { add(p[k]); add(v) }
                k == "class" -> "${p[k]} $v"
                else -> p[k]
            }
        }
        children.entries.removeAll { (k, c) -> (k !in used).also { if (it) c.unmount() } }
        vnode?.let { root?.parent = it }
        if (!mounted) { mounted = true; pendingMounted.add(this) }
        // As in Vue, what a render drops is unmounted before what it adds is mounted.
        if (outer && !deferMounted) flushMounted()
    }

    internal fun unmount() {
        children.values.forEach { it.unmount() }
        children.clear()
        effects.forEach { it.stop() }
        unmounted = true
        val p = vnode?.props
        @Suppress("UNCHECKED_CAST")
        (p?.get("ref") as? Ref<Any?>)?.let { if (it.value === proxy) it.value = null }
        for (k in listOf(p?.get("ref"), p?.get("ref_key"))) if (k is String && parent?.refs?.get(k) === proxy) parent?.refs?.remove(k)
        callHook("unmounted")
    }
}

internal val pendingMounted = ArrayList<ComponentInternalInstance>()
/** When set, onMounted waits until the page has loaded (see framework). */
internal var deferMounted = false

internal fun flushMounted() {
    val list = pendingMounted.toList(); pendingMounted.clear()
    list.forEach { if (!it.unmounted) it.callHook("mounted") }
}

@Suppress("UNCHECKED_CAST")
fun callHandler(h: Any?, vararg args: Any?) {
    if (h is List<*>) h.forEach { callHandler(it, *args) } else if (h != null) guard { callFn(h, *args) }
}

/** Creates an instance of [def]: props first, then the class, data() and setup. */
internal fun createComponent(
    def: CreateVueComponent, parent: ComponentInternalInstance?, page: UniPage?,
    props: kotlin.collections.Map<String, Any?>?, slots: kotlin.collections.Map<String, Any?>?,
): ComponentInternalInstance {
    val ins = ComponentInternalInstance(def, parent, page)
    ins.setProps(props); ins.setSlots(slots)
    val outer = activeEffect
    activeEffect = null
    try { withInstance(ins) {
        val ctor = def.type.constructors.filter { it.parameterCount in 1..2 && it.parameterTypes[0] == ComponentInternalInstance::class.java }
            .minBy { it.parameterCount }
        val vm = try {
            (if (ctor.parameterCount == 1) ctor.newInstance(ins) else ctor.newInstance(ins, null)) as VueComponent
        } catch (e: InvocationTargetException) { throw e.targetException }
        ins.proxy = vm
        vm.data().forEach { (k, v) -> vm.`$data`[k] = v }
        ins.dataWatches.forEach { it() }
        val setup = def.opt("setup")
        val result = if (setup is Function2<*, *, *>) callFn(setup, vm, SetupContext(ins)) else callFn(setup, vm)
        ins.render = if (result is Function0<*>) ({ result() }) else ({ vm.`$render`() })
    } } finally { activeEffect = outer }
    return ins
}

open class VueComponent(val `$`: ComponentInternalInstance) {
    val `$data`: Map<String, Any?> = ReactiveMap()
    val `$props`: Map<String, Any?> get() = `$`.props
    val `$refs`: Map<String, Any?> get() = `$`.refs
    val `$slots`: Map<String, Any?> get() = `$`.slots
    val `$exposed`: Map<String, Any?> get() = `$`.exposed
    val `$page`: UniPage get() = `$`.page ?: error("no page")
    val `$locale`: Ref<String> get() = I18nHook.locale

    fun `$t`(key: String, values: Any? = null): String { I18nHook.locale.value; return I18nHook.translate(key, values) }
    fun `$emit`(event: String, vararg args: Any?) = `$`.emit(event, *args)

    /** An exposed function first, then a method `gen_<name>_fn`, then a property holding a function. */
    fun `$callMethod`(name: String, vararg args: Any?): Any? {
        `$`.exposed[name]?.let { return callFn(unref(it), *args) }
        val m = javaClass.methods
        m.find { it.name == "gen_${name}_fn" && it.parameterCount == args.size }?.let {
            return try { it.invoke(this, *args) } catch (e: InvocationTargetException) { throw e.targetException }
        }
        return m.find { it.name == "get" + name.replaceFirstChar(Char::uppercase) && it.parameterCount == 0 }?.let { callFn(it.invoke(this), *args) }
    }

    fun `$forceUpdate`() { `$`.dirty = true; Scheduler.queue(`$`.job) }
    fun `$nextTick`(cb: (() -> Unit)? = null) = nextTick(cb)
    /** A watch set up in the constructor starts once data() has filled `$data`. */
    fun <T> `$watch`(source: () -> T, cb: Function<*>) { if (`$`.proxy == null) `$`.dataWatches.add { doWatch(source, cb, null, `$`) } else doWatch(source, cb, null, `$`) }
    open fun `$render`(): Any? = null
    open fun data(): Map<String, out Any?> = Map()
}

fun getCurrentInstance(): ComponentInternalInstance? = curIns

private fun hook(name: String, fn: Function<*>, target: ComponentInternalInstance?) { (target ?: curIns)?.addHook(name, fn) }
/** Registers a lifecycle hook on the target (or the instance whose setup runs); framework's hooks use the same store. */
fun injectHook(name: String, fn: Function<*>, target: ComponentInternalInstance?) = hook(name, fn, target)

fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("mounted", hook, target)
fun onUnmounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = hook("unmounted", hook, target)
fun onLoad(hook: (OnLoadOptions) -> Unit, target: ComponentInternalInstance? = null) = hook("load", hook, target)

/** Two-way binding to prop [name]: reads the prop (or a local value while the parent binds none), writes emit `update:name`. */
fun <T> useModel(props: Map<String, Any?>, name: String): Ref<T> {
    val ins = curIns!!
    val local = Ref(props[name])
    val bound = { ins.rawProps.keys.any { camelize(it) == name || it == "onUpdate:$name" } }
    @Suppress("UNCHECKED_CAST")
    return ComputedRef({ (if (bound()) props[name] else local.value) as T }, { v -> if (!bound()) local.value = v; ins.emit("update:$name", v) })
}

fun useSlots(): Map<String, Any?> = curIns!!.slots
