// Stands in for uni-app x's DCloudUniOpenDocument module: the option type of uni.openDocument.
package uts.sdk.modules.DCloudUniOpenDocument

open class OpenDocumentOptions(open var filePath: String, open var fileType: String? = null)
