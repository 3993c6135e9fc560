// Stands in for uni-app x's native runtime (io.dcloud.uniapp.runtime): pages, elements over the node tree, events; canvas and animation draw nothing.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/** A page on the stack: its route, load options, instance and the dialog pages opened over it. */
open class UniPage internal constructor() {
    var route: String = ""
        internal set
    var options: Map<String, String?> = Map()
        internal set
    internal var pageVm: VueComponent? = null
    /** The title setNavigationBarTitle gave, if any. */
    var title: String? = null
        internal set
    internal val dialogPages = UTSArray<UniPage>()
    internal var parentPage: UniPage? = null
    fun getDialogPages(): UTSArray<UniPage> = UTSArray.from(dialogPages)
    fun getParentPage(): UniPage? = parentPage
}
open class UniNormalPage internal constructor() : UniPage()

class UniCSSStyleDeclaration {
    val values = LinkedHashMap<String, Any?>()
    fun setProperty(name: String, value: Any?) { values[name] = value }
    fun getPropertyValue(name: String): String = values[name]?.toString() ?: ""
}

/** An element of the node tree (what a ref to an element holds). */
open class UniElement internal constructor(node: VNode) {
    var node: VNode = node
        internal set
    val tagName: String get() = (node.type as? String)?.uppercase() ?: ""
    val style = UniCSSStyleDeclaration()
    var scrollTop: Number = 0
    val scrollHeight: Number get() = 0
    val children: UTSArray<UniElement> get() = UTSArray.from(elementsIn(node.kids))
    val parentElement: UniElement?
        get() { var p = node.parent; while (p != null && p.type !is String) p = p.parent; return p?.element }
    fun scrollTo(x: Number, y: Number) { scrollTop = y }
    fun animate(keyframes: UTSArray<UniAnimationKeyframe>, options: UniAnimationOption): UniAnimation? = UniAnimation()

    private fun elementsIn(nodes: List<VNode>): List<UniElement> =
        nodes.flatMap { if (it.type is String && it.type != "#text") listOf(it.element) else if (it.type == Fragment || it.component != null) elementsIn(it.kids) else emptyList() }
}

class DOMRect(var x: Number = 0, var y: Number = 0, var width: Number = 0, var height: Number = 0)

class UniAnimation { fun play() {}; fun cancel() {} }
class UniAnimationKeyframe(var transform: String? = null, var opacity: Number? = null)
class UniAnimationOption(var duration: Number? = null, var easing: String? = null, var iterations: Number? = null)

open class UniEvent(val type: String = "") {
    var cancelable = true
    fun stopPropagation() {}
    fun preventDefault() {}
}
open class UniPointerEvent(type: String = "click") : UniEvent(type)
class UniTouch(val clientX: Number, val clientY: Number)
/** Also a UniPointerEvent, so one tap event suits handlers typed either way. */
class UniTouchEvent(type: String = "click", val touches: UTSArray<UniTouch> = UTSArray<UniTouch>().apply { add(UniTouch(0, 0)) }) : UniPointerEvent(type)
class UniScrollEvent(scrollTop: Number) : UniEvent("scroll") { val detail = Detail(scrollTop); class Detail(val scrollTop: Number) }
class UniInputEvent(value: String) : UniEvent("input") { val detail = Detail(value); class Detail(val value: String) }
class UniInputConfirmEvent(value: String) : UniEvent("confirm") { val detail = Detail(value); class Detail(val value: String) }

class UniCanvasElement { var width: Number = 300; var height: Number = 150 }
/** Accepts the drawing calls and draws nothing. */
class CanvasRenderingContext2D {
    val canvas = UniCanvasElement()
    var lineWidth: Number = 1
    var strokeStyle: Any? = null
    fun beginPath() {}
    fun arc(x: Number, y: Number, r: Number, start: Number, end: Number, ccw: Boolean = false) {}
    fun stroke() {}
    fun clearRect(x: Number, y: Number, w: Number, h: Number) {}
    fun save() {}
    fun restore() {}
    fun translate(x: Number, y: Number) {}
    fun rotate(a: Number) {}
    fun scale(x: Number, y: Number) {}
}

private var frames = 0
/** Draws nothing, so the callback is not called. */
fun requestAnimationFrame(cb: Function<*>): Number = ++frames
fun cancelAnimationFrame(id: Number) {}
