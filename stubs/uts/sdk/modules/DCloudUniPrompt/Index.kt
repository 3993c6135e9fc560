// Stands in for uni-app x's DCloudUniPrompt module: the option types of uni.showToast/showLoading.
package uts.sdk.modules.DCloudUniPrompt

import io.dcloud.uniapp.IUniError

open class ShowToastOptions(open var title: String, open var position: String? = null)

open class ShowLoadingOptions(open var title: String, open var mask: Boolean? = null, open var fail: ((IPromptError) -> Unit)? = null)

interface IPromptError : IUniError
