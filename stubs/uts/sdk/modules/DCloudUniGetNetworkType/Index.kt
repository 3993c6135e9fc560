// Stands in for uni-app x's DCloudUniGetNetworkType module: the option and result types of uni.getNetworkType.
package uts.sdk.modules.DCloudUniGetNetworkType

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSObject

open class GetNetworkTypeOptions(
    open var success: ((GetNetworkTypeSuccess) -> Unit)? = null,
    open var fail: ((UniError) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
)

open class GetNetworkTypeSuccess(val networkType: String) : UTSObject()
