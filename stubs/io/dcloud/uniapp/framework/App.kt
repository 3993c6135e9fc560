// Stands in for uni-app x's app framework (io.dcloud.uniapp.framework): app and page classes, lifecycle hooks, the route table and the page stack.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.injectHook
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)
open class Page(__ins: ComponentInternalInstance, __renderer: String? = null) : VueComponent(__ins)
open class UniAppImpl

typealias OnLoadOptions = Map<String, String?>
/**
 * back() here always passes the default from, and navigateBack runs no backPress hooks; uni-app
 * also calls onBackPress on navigateBack with from "navigateBack".
 */
open class OnBackPressOptions(var from: String = "backbutton")
typealias NavigateToOptions = io.dcloud.uniapp.framework.extapi.NavigateToOptions

class UniSwitchChangeEvent(value: Boolean) { val detail = Detail(value); class Detail(val value: Boolean) }
class UniPickerViewChangeEvent(value: UTSArray<Number>) { val detail = Detail(value); class Detail(val value: UTSArray<Number>) }

const val CSS_VAR_STATUS_BAR_HEIGHT = "var(--status-bar-height)"

/** One entry of the app's route table: the page path (without a leading "/"), its component, and whether the app starts on it. */
class PageRoute(val path: String, val component: CreateVueComponent, val isEntry: Boolean = false)

/** The app's start calls this once: it creates the app instance, runs onLaunch and onAppShow, and opens the entry page. */
fun mountApp(app: CreateVueComponent, routes: List<PageRoute>) = UniRuntime.mount(app, routes)

val appVm: VueComponent? get() = UniRuntime.app?.proxy

fun getCurrentPages(): UTSArray<UniPage> = UTSArray.from(UniRuntime.pages)
@JvmName("getVmOf")
fun getVm(page: UniPage?): VueComponent? = page?.vm
val UniPage.vm: VueComponent? get() = UniRuntime.vmOf(this)

fun onLaunch(hook: (OnLaunchOptions) -> Unit, target: ComponentInternalInstance? = null) = injectHook("launch", hook, target)
fun onAppShow(hook: (OnShowOptions) -> Unit, target: ComponentInternalInstance? = null) = injectHook("appShow", hook, target)
fun onAppHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("appHide", hook, target)
fun onLastPageBackPress(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("lastPageBackPress", hook, target)
fun onExit(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("exit", hook, target)
fun onError(hook: (Any) -> Unit, target: ComponentInternalInstance? = null) = injectHook("error", hook, target)
fun onLoad(hook: (OnLoadOptions) -> Unit, target: ComponentInternalInstance? = null) = injectHook("load", hook, target)
fun onReady(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("ready", hook, target)
fun onPageShow(fn: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("show", fn, target)
fun onPageHide(fn: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("hide", fn, target)
fun onHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("hide", hook, target)
fun onUnload(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("unload", hook, target)
fun onBackPress(hook: (OnBackPressOptions) -> Boolean?, target: ComponentInternalInstance? = null) = injectHook("backPress", hook, target)
