// Stands in for uni-app x's DCloudUniStorage module: the option type of uni.setStorage.
package uts.sdk.modules.DCloudUniStorage

open class SetStorageOptions(open var key: String, open var data: Any)
