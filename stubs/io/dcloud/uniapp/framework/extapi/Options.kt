// Stands in for uni-app x's framework option types (io.dcloud.uniapp.framework.extapi): app lifecycle and navigation options.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.runtime.UniPage

/**
 * The runtime here builds these with no arguments, so path keeps its default; in uni-app it holds
 * the launched page's path.
 */
open class OnLaunchOptions(var path: String = "")
open class OnShowOptions(var path: String = "")

open class NavigateToOptions(var url: String)
open class RedirectToOptions(var url: String)
open class OpenDialogPageOptions(var url: String, var animationType: String? = null)
open class CloseDialogPageOptions(var dialogPage: UniPage? = null, var animationType: String? = null)
open class SetNavigationBarTitleOptions(var title: String)

open class SetTabBarFail(errMsg: String) : UniError() { init { this.errMsg = errMsg } }
open class SetTabBarItemOptions(
    var index: Number, var text: String? = null, var iconPath: String? = null, var selectedIconPath: String? = null,
    var pagePath: String? = null, var iconfont: Any? = null, var visible: Boolean? = null,
    var success: ((Any) -> Unit)? = null, var fail: ((SetTabBarFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null,
)
