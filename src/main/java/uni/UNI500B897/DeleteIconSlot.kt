/*
 * Renders slot content as a padded view holding a 20px delete icon in pageTitleColor. Tapping the
 * view calls removeDevice through RemoveDeviceClick.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

class DeleteIconSlot(private val icon: Any, private val instance: ComponentInternalInstance) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        // Each render creates a new RemoveDeviceClick. Flag 12 (style and props), with onClick
        // listed, marks the handler and the style as dynamic.
        return _uA(
            _cE("view", _uM("onClick" to RemoveDeviceClick(instance), "style" to _nS(_uM("padding" to "3px 6px"))), _uA(
                _cV(icon, _uM("name" to "delete", "color" to unref(pageTitleColor), "size" to "20px"), null, 8 /* PROPS */, _uA(
                    "color"
                ))
            ), 12 /* STYLE, PROPS */, _uA(
                "onClick"
            ))
        )
    }
}
