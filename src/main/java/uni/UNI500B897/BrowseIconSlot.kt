/*
 * Renders one 18px browse icon in the current themeColor as slot content.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

class BrowseIconSlot(private val icon: Any) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        // Patch flag 8 with the color list marks color as the only prop that changes between
        // renders.
        return _uA(
            _cV(icon, _uM("name" to "browse", "color" to unref(themeColor), "size" to "18px"), null, 8 /* PROPS */, _uA(
                "color"
            ))
        )
    }
}
