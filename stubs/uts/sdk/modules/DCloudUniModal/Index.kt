// Stands in for uni-app x's DCloudUniModal module: the option and result types of uni.showModal.
package uts.sdk.modules.DCloudUniModal

import io.dcloud.uts.UTSObject
import uts.sdk.modules.DCloudUniPrompt.IPromptError

open class ShowModalOptions(
    open var title: String? = null,
    open var content: String? = null,
    open var showCancel: Boolean? = true,
    open var cancelText: String? = null,
    open var confirmText: String? = null,
    open var confirmColor: String? = null,
    open var success: ((ShowModalSuccess) -> Unit)? = null,
    open var fail: ((IPromptError) -> Unit)? = null
)

open class ShowModalSuccess(val confirm: Boolean, val cancel: Boolean) : UTSObject()
