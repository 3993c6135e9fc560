// Stands in for uni-app x's DCloudUniActionSheet module: the option and result types of uni.showActionSheet.
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ShowActionSheetOptions(
    open var itemList: UTSArray<String>,
    open var cancelText: String? = null,
    open var success: ((ShowActionSheetSuccess) -> Unit)? = null
)

open class ShowActionSheetSuccess(val tapIndex: Number) : UTSObject()
