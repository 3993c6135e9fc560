/*
 * Returns a fresh style map for a disabled action icon: 16rpx padding, content-box sizing, black
 * at 0.25 alpha.
 */
package uni.UNI500B897

import io.dcloud.uts.Map

internal object ActionDisabledIconStyle : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return Map<String, Any>().apply {
            set("padding", "16rpx")
            set("box-sizing", "content-box")
            set("color", "rgba(0,0,0,0.25)")
        }
    }
}
