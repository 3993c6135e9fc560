// Stands in for uni-app x's DCloudUniCanvas module: a canvas context whose 2d context draws nothing.
package uts.sdk.modules.DCloudUniCanvas

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D

open class CreateCanvasContextAsyncOptions(open var id: String, open var success: ((CanvasContext) -> Unit)? = null)

open class CanvasContext(val id: String) {
    private val context2d by lazy { CanvasRenderingContext2D() }
    fun getContext(type: String): CanvasRenderingContext2D? = if (type == "2d") context2d else null
}
