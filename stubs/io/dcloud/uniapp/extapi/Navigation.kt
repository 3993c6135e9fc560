// Stands in for uni-app x's navigation APIs (uni.navigateTo, redirectTo, navigateBack, openDialogPage, closeDialogPage, setNavigationBarTitle, setTabBarItem, exit) over the page stack.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarFail
import io.dcloud.uniapp.framework.extapi.SetTabBarItemOptions
import io.dcloud.uniapp.runtime.UniPage

fun navigateTo(options: NavigateToOptions) { UniRuntime.navigateTo(options.url) }
fun redirectTo(options: RedirectToOptions) { UniRuntime.redirectTo(options.url) }
fun navigateBack(options: Any? = null) = UniRuntime.navigateBack()
fun openDialogPage(options: OpenDialogPageOptions): UniPage? = UniRuntime.openDialog(options.url)
val closeDialogPage: (CloseDialogPageOptions?) -> Unit = { UniRuntime.closeDialog(it?.dialogPage) }
val setNavigationBarTitle: (SetNavigationBarTitleOptions) -> Unit = { o -> UniRuntime.top()?.let { it.title = o.title } }

/** The app has no native tab bar, so this fails as the runtime does without one. */
fun setTabBarItem(options: SetTabBarItemOptions) {
    val e = SetTabBarFail("setTabBarItem:fail not TabBar page")
    options.fail?.invoke(e)
    options.complete?.invoke(e)
}

fun exit(options: Any? = null) = UniRuntime.exit()
