/*
 * Renders the device info block as four text nodes: the sn value, the model, and then the labelled
 * new and old versions. Each value is read through unref, so both refs and computed values give
 * their current value at render time.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class UpgradeInfoContent (private val sn: Ref<String>, private val model: ComputedRef<String>, private val page: GenPagesDeviceUpgradeUpgrade, private val newVersion: Ref<String>, private val oldVersion: ComputedRef<String>): () -> UTSArray<Any> {
    
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _cE("text", null, _tD(unref(sn)), 1), 
            _cE("text", _uM("class" to "mt5"), _tD(unref(model)), 1), 
            _cE("text", _uM("class" to "mt5"), _tD(`$t`(page, "device.newVersion")) + ": " + _tD(unref(newVersion)), 1), 
            _cE("text", _uM("class" to "mt5"), _tD(`$t`(page, "device.oldVersion")) + ": " + _tD(unref(oldVersion)), 1)
        )
    }

}
