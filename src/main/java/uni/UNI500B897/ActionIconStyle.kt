/*
 * Returns a fresh style map for an enabled action icon, matching the disabled one except for black
 * at 0.65 alpha.
 */
package uni.UNI500B897

import io.dcloud.uts.Map

internal object ActionIconStyle : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return Map<String, Any>().apply {
            set("padding", "16rpx")
            set("box-sizing", "content-box")
            set("color", "rgba(0,0,0,0.65)")
        }
    }
}
