/*
 * Renders an 18px setting icon in themeColor that is shown only for the current device.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

class SettingIconSlot(private val icon: Any) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        // vShow hides the icon without removing it, and keying on isCurrentDevice recreates the
        // vnode whenever that value flips.
        return _uA(
            withDirectives(_cV(icon, _uM("key" to unref(isCurrentDevice), "name" to "setting", "color" to unref(themeColor), "size" to "18px"), null, 8 /* PROPS */, _uA(
                "color"
            )), _uA(
                _uA(vShow, unref(isCurrentDevice))
            ))
        )
    }
}
