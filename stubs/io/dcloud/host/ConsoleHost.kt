// Stands in for the phone's screen and touch: boots the app under Robolectric, prints the top page as text and takes typed commands.
package io.dcloud.host

import android.app.Activity
import android.location.LocationManager
import android.os.Looper
import io.dcloud.host.ble.BleAdapterShadow
import io.dcloud.host.ble.BleDeviceShadow
import io.dcloud.host.ble.BleScannerShadow
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.vm
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.callHandler
import io.dcloud.uniapp.vue.guard
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import java.io.BufferedReader
import java.io.PrintStream
import java.lang.reflect.InvocationTargetException
import java.nio.file.Files
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog

/** The Robolectric set-up the host runs in; tests of the app's jobs extend it to boot the same way. */
@RunWith(RobolectricTestRunner::class)
// Shadows of the BLE device stand-in (stubs/io/dcloud/host/ble): add any new one here.
@Config(sdk = [35], shadows = [BleAdapterShadow::class, BleScannerShadow::class, BleDeviceShadow::class])
abstract class HostSandbox {
    /** Each test is a new process with a new Application: statics must not keep the last test's Application or databases. */
    @org.junit.Before fun newProcess() {
        UTSAndroid.hostApplication = RuntimeEnvironment.getApplication()
        uts.sdk.modules.limeSqlite.databases.clear()
    }
}

class HostRun : HostSandbox() {
    @Test fun run() { ConsoleHost.start(); ConsoleHost.loop(System.`in`.bufferedReader(), System.out) }
}

/** Starts the console host: java io.dcloud.host.ConsoleHostKt (settings as -D system properties). */
fun main() {
    val r = JUnitCore.runClasses(HostRun::class.java)
    r.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (r.wasSuccessful()) 0 else 1)
}

object ConsoleHost {
    private val actions = ArrayList<VNode>()

    /** Sets up the Application and an Activity, calls the app's start (-Dapp.start, default uni.UNI500B897.IndexKt.main) and lets it settle; -Dhost.log=true prints the app's console. */
    fun start() {
        if (System.getProperty("host.log") == "true") ShadowLog.stream = System.out
        UTSAndroid.hostApplication = RuntimeEnvironment.getApplication()
        UTSAndroid.hostActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        if (System.getProperty("location.enabled") == "false") {
            val lm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false); lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        }
        // Shared storage laid out as on a phone (/storage/emulated/0/Download, ...), where exported files go.
        ShadowEnvironment.setExternalStoragePublicDirectory(Files.createDirectories(RuntimeEnvironment.getTempDirectory().create("storage").resolve("emulated/0")))
        HostUi.lines.clear(); HostUi.toast = null; HostUi.loading = null
        HostUi.modal = null; HostUi.actionSheet = null; HostUi.fileRequest = null
        val cls = Class.forName(System.getProperty("app.start") ?: "uni.UNI500B897.IndexKt")
        try {
            val m = cls.methods.firstOrNull { it.name == "main" && it.parameterCount == 0 }
            if (m != null) m.invoke(null) else cls.getMethod("main", Array<String>::class.java).invoke(null, arrayOf<String>())
        } catch (e: InvocationTargetException) { throw e.targetException }
        idle(0)
    }

    /** Runs what is due on the main Looper after [ms] more milliseconds. */
    fun idle(ms: Long) {
        try { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)) } catch (e: Throwable) { UniRuntime.reportError(e) }
    }

    /** The top page as text: text lines, and each node that takes an action numbered `[N]`. */
    fun screen(): String {
        val p = UniRuntime.top() ?: return "(no page)\n"
        p.vm?.let { vm -> guard { vm.`$`.update() } }
        actions.clear()
        val sb = StringBuilder("== ")
        p.getParentPage()?.let { sb.append(it.route).append(" > dialog ") }
        sb.append(p.route).append(p.title?.let { " ($it)" } ?: "").append('\n')
        walk(p.vm?.`$`?.subTree, sb, false, 1)
        HostUi.loading?.let { sb.append("(loading: $it)\n") }
        if (HostUi.modal != null) sb.append("(modal waiting: ok / cancel)\n")
        if (HostUi.actionSheet != null) sb.append("(action sheet waiting: pick N / cancel)\n")
        if (HostUi.fileRequest != null) sb.append("(file request waiting: file PATH / cancel)\n")
        return sb.toString()
    }

    /** The number of the first action whose line holds [text], or -1. */
    fun find(text: String): Int = screen().lines().firstOrNull { it.trimStart().startsWith("[") && it.contains(text) }
        ?.let { it.trim().substringAfter('[').substringBefore(']').toInt() } ?: -1

    private fun handlers(n: VNode) = n.props?.filter { (k, v) -> k.length > 2 && k.startsWith("on") && k[2].isUpperCase() && v != null }?.keys?.map {
        it.substring(2).replaceFirstChar(Char::lowercase)
    } ?: emptyList()
    private fun actionable(n: VNode) = n.type is String && (handlers(n).isNotEmpty() || n.type in setOf("input", "textarea", "navigator", "switch"))
    private fun value(n: VNode) = (n.props?.get("value") ?: n.props?.get("modelValue"))?.toString() ?: ""

    private fun texts(n: VNode, top: Boolean = true): List<String> =
        if (n.hidden || (!top && actionable(n))) emptyList() else listOfNotNull(n.text?.trim()?.takeIf { it.isNotEmpty() }) + n.kids.flatMap { texts(it, false) }

    private fun describe(n: VNode): String {
        val ev = handlers(n).filter { it != "click" }
        val label = texts(n).joinToString(" ").ifEmpty { if (n.type == "navigator") "→ ${n.props?.get("url")}" else "<${n.type}${n.props?.get("class")?.let { " .$it" } ?: ""}>" }
        val v = if (n.type == "input" || n.type == "textarea") "${n.type} \"${value(n)}\"" + (n.props?.get("placeholder")?.let { " ($it)" } ?: "")
            else if (n.type == "switch") "switch ${if (isTrue(n.props?.get("checked"))) "on" else "off"}" else label
        return v + if (ev.isEmpty()) "" else "  (${ev.joinToString(", ")})"
    }

    /** An image as one line naming its file; the app ships its images in src/main/assets, as an Android app's assets. */
    private fun image(src: String) = "(image ${src.substringAfterLast('/')}${if (java.io.File("src/main/assets", src).isFile) "" else ", missing"})"

    private fun walk(n: VNode?, sb: StringBuilder, inAction: Boolean, depth: Int) {
        if (n == null || n.hidden) return
        val act = actionable(n)
        if (act) { actions.add(n); sb.append("  ".repeat(depth)).append("[${actions.size}] ").append(describe(n)).append('\n') }
        else if (!inAction && !n.text.isNullOrBlank()) sb.append("  ".repeat(depth)).append(n.text.trim()).append('\n')
        else if (n.type == "progress") sb.append("  ".repeat(depth)).append("progress ${n.props?.get("percent")}%\n")
        else if (n.type == "image") sb.append("  ".repeat(depth)).append(image(n.props?.get("src")?.toString() ?: "")).append('\n')
        n.kids.forEach { walk(it, sb, inAction || act, if (act) depth + 1 else depth) }
    }

    private fun eventArg(n: VNode, ev: String, text: String?): Any? = when (ev) {
        "input" -> UniInputEvent(text ?: "")
        "confirm" -> UniInputConfirmEvent(text ?: value(n))
        "scroll" -> UniScrollEvent(text?.toIntOrNull() ?: 0)
        "change" -> when (n.type) {
            "switch" -> UniSwitchChangeEvent(text?.toBoolean() ?: !isTrue(n.props?.get("checked")))
            "picker-view" -> UniPickerViewChangeEvent(UTSArray.from((text ?: "").split(',').mapNotNull { it.trim().toIntOrNull() as Number? }))
            else -> text
        }
        else -> if (ev.startsWith("update:")) text else UniTouchEvent(ev, UTSArray<UniTouch>().apply { add(UniTouch(0, text?.toIntOrNull() ?: 0)) })
    }

    private fun fire(n: VNode, ev: String, text: String?) =
        callHandler(n.props?.get("on" + ev.replaceFirstChar(Char::uppercase)), eventArg(n, ev, text))

    /** Taps action [n]: its click (or the given event); a navigator opens its url. */
    fun tap(n: Int, event: String? = null) {
        val node = actions.getOrNull(n - 1) ?: return println("no action $n")
        val hs = handlers(node)
        val ev = event ?: listOf("click", "tap").firstOrNull { it in hs } ?: if (node.type == "switch") "change" else null
        if (ev != null) return fire(node, ev, null)
        if (node.type == "navigator") {
            val url = node.props?.get("url")?.toString() ?: return
            when (node.props?.get("open-type")) { "redirect" -> UniRuntime.redirectTo(url); "navigateBack" -> UniRuntime.navigateBack(); else -> UniRuntime.navigateTo(url) }
        } else hs.firstOrNull()?.let { fire(node, it, null) }
    }

    /** Types [text] into action [n]: input and v-model events; a switch or picker-view takes it as its new value. */
    fun input(n: Int, text: String) {
        val node = actions.getOrNull(n - 1) ?: return println("no action $n")
        val hs = handlers(node)
        if (node.type == "switch" || node.type == "picker-view") return fire(node, "change", text)
        if ("input" in hs) fire(node, "input", text)
        if ("update:modelValue" in hs) fire(node, "update:modelValue", text)
        if ("input" !in hs && "update:modelValue" !in hs && "change" in hs) fire(node, "change", text)
    }

    /** Runs one typed command; false once the host should stop. */
    fun exec(line: String): Boolean {
        val w = line.trim().split(Regex("\\s+"), limit = 3)
        val n = w.getOrNull(1)?.toIntOrNull()
        try {
            when (w[0]) {
                "" -> {}
                "tap" -> tap(n ?: 0, w.getOrNull(2))
                "input" -> input(n ?: 0, w.getOrNull(2) ?: "")
                "pick" -> HostUi.answerActionSheet(n ?: -1)
                "ok" -> HostUi.answerModal(true)
                "cancel" -> { HostUi.answerModal(false); HostUi.answerActionSheet(-1); HostUi.answerFile(null) }
                "file" -> HostUi.answerFile(line.trim().substringAfter(' ', ""))
                "pull" -> actions.getOrNull((n ?: 0) - 1)?.let { node -> listOf("touchstart" to "0", "touchmove" to "400", "touchend" to "400").forEach { (ev, y) -> fire(node, ev, y) } }
                "silent" -> BleAdapterShadow.device(w.getOrNull(1))?.let { it.silent = w.getOrNull(2) != "off" }
                "back" -> UniRuntime.back()
                "wait" -> idle(n?.toLong() ?: 0)
                "open" -> UniRuntime.navigateTo(w.getOrNull(1) ?: "")
                "hide" -> UniRuntime.appHide()
                "show" -> UniRuntime.appShow()
                "quit" -> return false
                else -> println("commands: tap N [event] | input N TEXT | pick N | ok | cancel | file PATH | pull N | silent MAC [off] | back | wait MS | open URL | hide | show | quit")
            }
        } catch (e: Throwable) { UniRuntime.reportError(e) }
        idle(0)
        return !UniRuntime.exited
    }

    /** Prints the screen, reads a command, runs it; until quit, the end of input or the app's exit. */
    fun loop(input: BufferedReader, out: PrintStream) {
        HostUi.lines.forEach { out.println(it) }
        HostUi.listener = { out.println(it) }
        while (true) {
            out.print(screen()); out.print("> "); out.flush()
            val line = input.readLine() ?: break
            if (!exec(line)) break
        }
        if (UniRuntime.exited) out.println("(app exited)")
    }
}
