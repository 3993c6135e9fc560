// Stands in for uni-app x's page manager: the app instance, the route table and the page stack with dialog pages.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniNormalPage
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.appInstance
import io.dcloud.uniapp.vue.createComponent
import io.dcloud.uniapp.vue.deferMounted
import io.dcloud.uniapp.vue.flushMounted
import io.dcloud.uniapp.vue.handleError
import io.dcloud.uniapp.vue.resetVue
import io.dcloud.uts.UTSArray
import java.net.URLDecoder

object UniRuntime {
    private val routes = LinkedHashMap<String, PageRoute>()
    internal val pages = UTSArray<UniPage>()
    var app: ComponentInternalInstance? = null
        private set
    /** Set once exit() ran the app's onExit hooks. */
    var exited = false
        private set

    internal fun mount(appDef: CreateVueComponent, routeList: List<PageRoute>) {
        pages.toList().forEach { unload(it) }
        pages.clear(); routes.clear(); exited = false
        resetVue()
        routeList.forEach { routes[it.path.trimStart('/')] = it }
        val ins = createComponent(appDef, null, null, null, null)
        app = ins; appInstance = ins
        ins.callHook("launch", OnLaunchOptions())
        ins.callHook("appShow", OnShowOptions())
        navigateTo((routeList.firstOrNull { it.isEntry } ?: routeList.first()).path)
    }

    internal fun vmOf(p: UniPage): VueComponent? = p.pageVm

    /** The page the user sees: the last dialog of the last page, else that page. */
    fun top(): UniPage? = pages.lastOrNull()?.let { it.dialogPages.lastOrNull() ?: it }

    private fun route(url: String) = routes[url.substringBefore('?').trimStart('/')] ?: null.also { System.err.println("no page: $url") }
    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    /** Hooks of [name] on the page's instance and every component in it; true when one answered true. */
    private fun each(p: UniPage, name: String, vararg args: Any?): Boolean =
        p.pageVm?.`$`?.tree()?.map { it.callHook(name, *args) }?.any { it } ?: false

    private fun create(url: String, parent: UniPage?): UniPage? {
        val route = route(url) ?: return null
        val page = if (parent == null) UniNormalPage() else UniPage()
        page.route = route.path.trimStart('/'); page.parentPage = parent
        url.substringAfter('?', "").split('&').filter { it.isNotEmpty() }
            .forEach { page.options[decode(it.substringBefore('='))] = decode(it.substringAfter('=', "")) }
        if (parent == null) pages.add(page) else parent.dialogPages.add(page)
        deferMounted = true
        try {
            val ins = createComponent(route.component, null, page, null, null)
            page.pageVm = ins.proxy
            ins.update()
        } finally { deferMounted = false }
        each(page, "load", page.options)
        each(page, "show")
        flushMounted()
        each(page, "ready")
        return page
    }

    private fun unload(p: UniPage) {
        p.dialogPages.toList().forEach { unload(it) }
        each(p, "unload")
        p.pageVm?.`$`?.unmount()
        p.parentPage?.dialogPages?.remove(p)
    }

    fun navigateTo(url: String): UniPage? {
        if (route(url) == null) return null
        pages.lastOrNull()?.let { each(it, "hide") }
        return create(url, null)
    }

    fun redirectTo(url: String): UniPage? {
        if (route(url) == null) return null
        pages.removeLastOrNull()?.let { unload(it) }
        return create(url, null)
    }

    fun navigateBack(delta: Int = 1) {
        if (pages.size < 2) return
        repeat(delta.coerceAtMost(pages.size - 1)) { unload(pages.removeAt(pages.size - 1)) }
        each(pages.last(), "show")
    }

    fun openDialog(url: String): UniPage? = pages.lastOrNull()?.let { create(url, it) }

    /** Closes [page], or every dialog of the last page when null. */
    fun closeDialog(page: UniPage?) {
        if (page != null) unload(page) else pages.lastOrNull()?.dialogPages?.toList()?.forEach { unload(it) }
    }

    /** The back key: the top page's onBackPress first, then it closes (a dialog), goes back, or on the last page tells the app. */
    fun back() {
        val p = top() ?: return
        if (each(p, "backPress", OnBackPressOptions())) return
        when {
            p.parentPage != null -> unload(p)
            pages.size > 1 -> navigateBack()
            else -> app?.callHook("lastPageBackPress")
        }
    }

    fun appHide() { app?.callHook("appHide"); pages.lastOrNull()?.let { each(it, "hide") } }
    fun appShow() { app?.callHook("appShow", OnShowOptions()); pages.lastOrNull()?.let { each(it, "show") } }

    fun exit() { if (!exited) { exited = true; app?.callHook("exit") } }

    /** What app code threw outside a handler (a timer, a promise) goes to the app's onError. */
    fun reportError(e: Throwable) = handleError(e)
}
